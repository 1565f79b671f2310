/*
 * Downloads a document from the stored url using the saved auth token, writes it to external
 * storage or to the media store's Downloads collection, and reports the result to a
 * DownloadListener. doInBackground does the network and disk work and returns a flag. Along the
 * way it records the path or error on this instance and in DownloadFileFromURLTask2Kt.
 * onPostExecute then hands the recorded path or error to the listener. The auth header is built
 * once in init, so a token saved after construction is not used.
 */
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
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The request goes to the url property. rawText is written as the request body, and contentType is
 * sent as the Content-Type header.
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
    @RequiresApi(Build.VERSION_CODES.Q)
    override fun doInBackground(vararg fUrl: String?): Boolean {
        try {
            val url = this.url
            val conn = URL(url).openConnection() as HttpURLConnection
            // str holds the value built in init; for example, type "Bearer" with token "abc" gives
            // "Bearer abc".
            conn.setRequestProperty("Authorization", str)
            conn.setRequestProperty("Content-Type", contentType)
            conn.setRequestProperty("platform", "mobile_oblaro")

            val postData: String = rawText

            // Both timeouts are 90000 ms, which is 90 seconds to connect and 90 seconds for each
            // read wait.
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
            // The first branch writes with java.io to a folder it creates under external storage.
            // The second registers an entry with the media store and streams into it through the
            // content resolver.
            if (!ProjectUtils.hasAndroid10()) {
                ProjectUtils.showLog(TAG, "For Android 9 and below")

                // The target is <external storage>/Academia/<folderName>, and mkdirs also creates
                // Academia when it is missing.
                val file = File(
                    Environment.getExternalStorageDirectory()
                        .toString() + File.separator + "Academia" + File.separator + folderName
                )
                if (!file.exists()) {
                    file.mkdirs()
                }
                val path = file.absoluteFile.toString() + File.separator + fileName
                val f = File(path)
                // The path is recorded before any byte is read, so outputPath is set even if the
                // copy then fails.
                resultPath = f.toString()
                DownloadFileFromURLTask2Kt.outputPath = resultPath
                try {
                    FileOutputStream(f).use { fos ->
                        val inputStream = conn.inputStream
                        val buffer = ByteArray(1024)
                        var bufferLength: Int
                        // Copies in 1024-byte chunks until read returns -1 at the end of the
                        // stream.
                        while (inputStream.read(buffer).also { bufferLength = it } > 0) {
                            fos.write(buffer, 0, bufferLength)
                        }
                    }
                } finally {
                    // Runs even when the copy throws; the exception then reaches the outer catch,
                    // which reports failure.
                    `is`.close()
                    conn.disconnect()
                }
            } else {
                ProjectUtils.showLog(TAG, "For Android 10 and above")

                val inputStream = BufferedInputStream(`is`)

                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                // This path is relative to shared storage; for example, folderName "Notes" gives
                // Download/Academia/Notes.
                val path =
                    Environment.DIRECTORY_DOWNLOADS + File.separator + "Academia" + File.separator + folderName
                val file = File(path)

                if (!file.exists()) {
                    file.mkdir()
                }
                // Absolute path on shared storage, reported to the listener unless the media store
                // gives the entry's own path below
                resultPath = "${Environment.getExternalStorageDirectory()}${File.separator}$path${File.separator}$fileName"
                DownloadFileFromURLTask2Kt.outputPath = resultPath
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, path)
                val uri: Uri? =
                    mContext.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)

                // When insert or openOutputStream returns null, no bytes are written and the
                // method returns false.
                try {
                    if (uri != null) {
                        // A row with a non-null DATA value replaces the constructed path; a null
                        // cursor or an empty result keeps it.
                        mContext.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
                            if (c.moveToFirst()) resultPath = c.getString(0) ?: resultPath
                        }
                        // Written again so the shared copy matches the path the query may have
                        // replaced.
                        DownloadFileFromURLTask2Kt.outputPath = resultPath
                        val os = mContext.contentResolver.openOutputStream(uri)
                        if (os != null) {
                            val bis = BufferedOutputStream(os)
                            try {
                                var byteCount: Int
                                while (inputStream.read(data).also { byteCount = it } != -1) {
                                    bis.write(data, 0, byteCount)
                                    bis.flush()
                                }
                            } finally {
                                bis.close()
                            }
                        } else {
                            throw IOException("openOutputStream returned null")
                        }
                    } else {
                        throw IOException("insert returned null")
                    }
                } catch (e: Exception) {
                    // Deletes the entry inserted above so a failed download leaves no partial item
                    // behind. The rethrow lets the outer catch report the failure.
                    uri?.let { mContext.contentResolver.delete(it, null, null) }
                    throw e
                } finally {
                    inputStream.close()
                    conn.disconnect()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ProjectUtils.showLog("TAG", "" + e.message)
            // Every failure gets this same message, whether it comes from the network, from
            // storage or from a null returned by the resolver.
            resultError = "This Document not found at server!"
            DownloadFileFromURLTask2Kt.error = resultError
            return false
        }
        // After a successful copy this is true unless cancel was called. A cancelled AsyncTask
        // calls onCancelled instead of onPostExecute, so the listener then hears nothing.
        return !isCancelled
    }

    /**
     * Runs on the main thread. It reads the result stored on this instance.
     */
    override fun onPostExecute(result: Boolean) {
        // resultPath is either the media store path or the constructed one; resultError is set
        // only by the catch in doInBackground.
        if (result) {
            downloadListener.onSuccess(resultPath)
            // File Downloaded Successfully
        } else {
            downloadListener.onFailure(resultError)
            // File failed on downloading
        }
    }

    var str: String = ""
    private val TAG = "DownloadFileFromURLTask"
    private var resultPath = ""
    private var resultError = ""

    /**
     * Reads the token type and token once, on the thread that constructs the task.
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
