/*
 * Downloads one file with an authenticated HTTP GET on a background thread, saves it to device
 * storage, and tells a listener on the main thread either the saved path or an error message. The
 * constructor builds the Authorization header from the stored token type and access token.
 * doInBackground then takes one of two storage paths, chosen by ProjectUtils.hasAndroid10. Below
 * Android 10 it writes a plain file under external storage in Academia/<folderName>. From Android
 * 10 on it inserts a MediaStore Downloads entry, with a MIME type picked from the extension, and
 * streams the body into it. onPostExecute uses the Boolean result to call either onSuccess with
 * mOutputPath or onFailure with mError.
 */
package com.oblaro.academiassb.fastnetworking

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import android.os.Environment
import android.provider.MediaStore

import com.oblaro.academiassb.managers.SharedPrefrenceManager
import com.oblaro.academiassb.utils.ProjectUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

import org.apache.commons.io.FilenameUtils

/**
 * Both are assigned during a download; onPostExecute reads the task's own copies. Reading either before it is first
 * assigned throws UninitializedPropertyAccessException.
 */
lateinit var error: String
lateinit var outputPath: String

/**
 * The download address comes from url, not from execute arguments; folderName and fileName set
 * where the file is saved and what it is called.
 */
class DownloadFileFromURLTask(
    var mContext: Context,
    var url: String, val folderName: String, val fileName: String,val downloadListener: DownloadListener
   ) : AsyncTask<String, Void, Boolean>() {

    private val TAG = "DownloadFileFromURLTask"
    /**
     * Authorization header value: the token type, a space, then the access token. It is read once
     * when the task is constructed.
     */
    var str: String
    private var mOutputPath: String = ""
    private var mError: String = ""
    init {
        val appPreferenceManager = SharedPrefrenceManager(mContext)
        val accessToken = appPreferenceManager.getAccessTokenFromKey()
        str = appPreferenceManager.getTokenTypeFromKey() + " " + accessToken
    }


    /**
     * Returns true only when the whole body has been copied and the task was not cancelled. Any
     * exception returns false with mError set.
     */
    override fun doInBackground(vararg f_url: String?): Boolean {

        var httpConn: HttpURLConnection? = null
        try {
            val openUrl = URL(url)
            httpConn = openUrl.openConnection() as HttpURLConnection
            httpConn.setRequestProperty("Authorization", str)
            httpConn.setRequestProperty("platform", "mobile_oblaro")
            // Connect and read each time out after 90000 ms, that is 90 seconds.
            httpConn.connectTimeout =90000
            httpConn.readTimeout = 90000
            httpConn.doInput = true
            httpConn.useCaches = true
            httpConn.requestMethod = "GET"
            httpConn.connect()

            val buffer = ByteArray(1024)
            // For HTTP error statuses, reading inputStream throws. That lands in the outer catch
            // and reports the fixed "not found" message.
            var `is` = httpConn.inputStream

            if (!ProjectUtils.hasAndroid10()) {
                ProjectUtils.showLog(TAG, "For Android 9 and below")
                val SDCardRoot = Environment.getExternalStorageDirectory()

                // Example: folderName "Notes" gives <external storage root>/Academia/Notes.
                val path = SDCardRoot.toString() + File.separator + "Academia" + File.separator + folderName
                val directory = File(path)
                // mkdirs also creates missing parents. Its result is not checked, so a failure
                // only shows when FileOutputStream opens.
                if (!directory.exists()) {
                    directory.mkdirs()
                }

                val sdcard = directory.absoluteFile

                // With fileName "a.pdf" this gives .../Academia/Notes/a.pdf. FileOutputStream
                // truncates, so an existing file of that name is overwritten.
                val fullFolderPath = sdcard.toString()+File.separator+fileName
                val fileToDownload: File?
                fileToDownload = File(fullFolderPath)

                mOutputPath = fileToDownload.toString()
                // The path is published before any bytes are written, so after a failed copy
                // outputPath still holds it.
                outputPath = mOutputPath

                val fos =  FileOutputStream(fileToDownload)
                `is` = httpConn.inputStream
                val buf = ByteArray(1024)
                var len1 = 0
                try {
                    // Copies chunks of up to 1024 bytes until read returns -1.
                    while (`is`.read(buf).also { len1 = it } > 0) {
                        fos.write(buf, 0, len1)
                    }
                } finally {
                    fos.close()
                    `is`.close()
                }
            } else {
                ProjectUtils.showLog(TAG, "For Android 10 and above")
                val bis = BufferedInputStream(`is`)
                val values = ContentValues()
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                // This is a relative path such as "Download/Academia/Notes", which is used below
                // as the MediaStore RELATIVE_PATH.
                val pathSeperator = Environment.DIRECTORY_DOWNLOADS + File.separator + "Academia" + File.separator +folderName
                val directory = File(pathSeperator)
                if (!directory.exists()) {
                    directory.mkdir()
                }
                mOutputPath = pathSeperator + File.separator +fileName
                // Example reported path: "/storage/emulated/0/Download/Academia/Notes/a.pdf". It
                // is built from strings, not read back from the inserted entry.
                mOutputPath = "/storage/emulated/0" + "/" +mOutputPath
                outputPath = mOutputPath
                val extension =
                    FilenameUtils.getExtension(fileName)

                var mime = "*/*"
                // Locale.ROOT makes "PDF" match "pdf" whatever the device locale is.
                when (extension.lowercase(Locale.ROOT)) {
                    "pdf" -> {
                        mime = "application/pdf"
                    }
                    "doc", "dot"-> {
                        mime = "application/msword"
                    }
                    "docx"-> {
                        mime = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                    }
                    "ppt" ->{
                        mime = "application/vnd.ms-powerpoint"
                    }
                    "pptx" ->{
                        mime = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                    }
                    "xls" ->{
                        mime = "application/vnd.ms-excel"
                    }
                    "xlsx" ->{
                        mime = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    }
                    "rtf" ->{
                        mime = "application/rtf"
                    }
                    "mpg" ,"mpe","mpeg","mp4","3gp","avi"->{
                        mime = "video/*"
                    }
                    "txt" ->{
                        mime = "text/plain"
                    }
                    "png" ->{
                        mime = "image/png"
                    }
                    "gif" ->{
                        mime = "image/gif"
                    }
                    "jpg" ,"jpeg"->{
                        mime = "image/jpeg"
                    }
                    "zip" ->{
                        mime = "application/zip"
                    }
                    "rar" ->{
                        mime = "application/x-rar-compressed"
                    }
                    "mp3"  , "wav" ->{
                        mime = "audio/x-wav"
                    }
                }
                values.put(MediaStore.MediaColumns.RELATIVE_PATH , pathSeperator)
                values.put(MediaStore.MediaColumns.MIME_TYPE, mime)
                // If insert returns null, or no output stream opens, nothing is written and the
                // task reports failure.
                var uri: Uri? = null
                try {
                    // Creates the Downloads row before any data exists. The elvis throw turns a
                    // null result into an error.
                    uri = mContext.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                        ?: throw IOException("MediaStore insert returned no uri")
                    uri?.let { uri1->
                        val outputStream: OutputStream? = mContext.contentResolver.openOutputStream(uri1)
                            ?: throw IOException("No output stream for $uri1")
                        outputStream?.let {
                            val bos = BufferedOutputStream(outputStream)
                            try {
                                // Reads until -1 and flushes after every chunk written.
                                var byteLength: Int = bis.read(buffer)
                                while (byteLength != -1) {
                                    bos.write(buffer, 0, byteLength)
                                    bos.flush()
                                    byteLength = bis.read(buffer)
                                }
                            } finally {
                                bos.close()
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Removes the entry created by insert if anything fails after it, then
                    // rethrows so the outer catch sets the error message.
                    uri?.let { mContext.contentResolver.delete(it, null, null) }
                    throw e
                } finally {
                    // Closing bis also closes the connection's input stream, on success or
                    // failure.
                    bis.close()
                }

            }

            // When the task is cancelled, AsyncTask calls onCancelled instead of onPostExecute, so
            // neither listener method runs.
            return !isCancelled
        } catch (e: Exception) {
            // Every exception, including storage and MediaStore failures, reports this same
            // message.
            mError = "Attachment not found at server!"
            error = mError
            return false
        } finally {
            // Runs on every exit path, including early returns and exceptions.
            httpConn?.disconnect()
        }

    }


    /**
     * Runs on the main thread. result is never null here because doInBackground always returns a
     * Boolean.
     */
    override fun onPostExecute(result: Boolean?) {

        if (result!!){
            downloadListener.onSuccess(mOutputPath)
        }else{
            downloadListener.onFailure(mError)
        }

    }

}
