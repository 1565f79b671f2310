package com.oblaro.academiassb.fastnetworking

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.utils.ProjectUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the response of url into Academia/<folderName>/<fileName> on shared storage, then
 * reports the path or an error to downloadListener. The Authorization value is built in init when
 * the task is constructed.
 */
class DownloadFileFromURLTask2(
    var mContext: Context,
    var url: String,
    val folderName: String,
    val fileName: String,
    val rawText: String,
    val contentType: String,
    val downloadListener: DownloadListener
) :
    AsyncTask<String?, Void?, Boolean>() {
    /**
     * Runs on a worker thread. Any exception ends it with false and a fixed error message;
     * otherwise the result is false only if the task was cancelled.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun doInBackground(vararg fUrl: String?): Boolean {
        try {
            val url = this.url
            val conn = URL(url).openConnection() as HttpURLConnection
            // str holds "<type> <token>". init runs during construction, so str is set before this
            // thread starts.
            conn.setRequestProperty("Authorization", str)
            conn.setRequestProperty("Content-Type", contentType)
            conn.setRequestProperty("platform", "mobile_oblaro")

            val postData: String = rawText

            // 90000 ms, so 90 s each for connecting and for reading.
            conn.connectTimeout = 90000
            conn.readTimeout = 90000
            conn.doInput = true
            conn.doOutput = true
            conn.useCaches = true
            conn.requestMethod = "GET"
            val os = conn.outputStream
            os.write(postData.toByteArray(charset("UTF-8")))
            os.close()
            conn.connect()
            val data = ByteArray(1024)
            val`is` = conn.inputStream
            // Below Android 10 the file is written straight to a path under external storage. From
            // Android 10 it is written through a MediaStore Downloads entry with a relative path.
            if (!ProjectUtils.hasAndroid10()) {
                ProjectUtils.showLog(TAG, "For Android 9 and below")

                val file = File(
                    Environment.getExternalStorageDirectory()
                        .toString() + File.separator + "Academia" + File.separator + folderName
                )
                // mkdirs also creates the Academia parent when it is missing.
                if (!file.exists()) {
                    file.mkdirs()
                }
                val path = file.absoluteFile.toString() + File.separator + fileName
                val f = File(path)
                // This is the path that onSuccess reports.
                DownloadFileFromURLTask2Kt.outputPath = f.toString()
                val fos = FileOutputStream(f)
                val inputStream = conn.inputStream
                val buffer = ByteArray(1024)
                var bufferLength: Int
                // The loop stops when read returns -1 at end of stream or 0.
                while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                    fos.write(buffer, 0, bufferLength)
                }
                fos.close()
                `is`.close()
            } else {
                ProjectUtils.showLog(TAG, "For Android 10 and above")

                val inputStream = BufferedInputStream(`is`)

                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                val path =
                    Environment.DIRECTORY_DOWNLOADS + File.separator + "Academia" + File.separator + folderName
                val file = File(path)

                if (!file.exists()) {
                    file.mkdir()
                }
                DownloadFileFromURLTask2Kt.outputPath = path + File.separator + fileName
                // Absolute path on primary shared storage, reported to the listener
                DownloadFileFromURLTask2Kt.outputPath = "/storage/emulated/0/${DownloadFileFromURLTask2Kt.outputPath}"
                // RELATIVE_PATH puts the entry under Download/Academia/<folderName> in shared
                // storage.
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, path)
                val uri: Uri? =
                    mContext.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

                // When insert or openOutputStream returns null, no bytes are written and the
                // method still returns true unless cancelled.
                if (uri != null) {
                    val os = mContext.contentResolver.openOutputStream(uri)
                    if (os != null) {
                        val bis = BufferedOutputStream(os)
                        var byteCount: Int
                        while (inputStream.read(data).also { byteCount = it } != -1) {
                            bis.write(data, 0, byteCount)
                            bis.flush()
                        }

                        bis.close()
                    }
                }
                inputStream.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog("TAG", "" + e.message)
            // onFailure reports this fixed message whatever the exception was.
            DownloadFileFromURLTask2Kt.error = "This Document not found at server!"
            return false
        }
        return !isCancelled
    }

    /**
     * Runs on the main thread. It reads the result from the shared DownloadFileFromURLTask2Kt
     * object, not from this instance.
     */
    override fun onPostExecute(result: Boolean) {
        if (result) {
            downloadListener.onSuccess(DownloadFileFromURLTask2Kt.outputPath)
            // File Downloaded Successfully
        } else {
            downloadListener.onFailure(DownloadFileFromURLTask2Kt.error)
            // File failed on downloading
        }
    }

    var str: String = ""
    private val TAG = "DownloadFileFromURLTask"

    /**
     * Reads the token type and access token from SharedPrefrenceManager when the task is created.
     */
    init {
        str = ""
        val sharedPrefrenceManager =
            SharedPrefrenceManager(mContext)
        val access_token = sharedPrefrenceManager.accessTokenFromKey
        val type = sharedPrefrenceManager.tokenTypeFromKey
        str = "$type $access_token"
    }
}
