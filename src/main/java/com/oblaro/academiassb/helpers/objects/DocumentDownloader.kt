/*
 * downloadFile does all its network and file work on the IO dispatcher. It opens an
 * HttpURLConnection with the caller's headers and checks the status code. It then streams the body
 * either into a new MediaStore Downloads row or into a plain file under the folder
 * ScopedStorageHelper returns. The connection is disconnected in the finally block whether the
 * copy succeeds or throws.
 */
package com.oblaro.academiassb.helpers.objects

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import com.oblaro.academiassb.utils.ProjectUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Downloads a file with the given request headers and saves it under Download/Academia/<folder>.
 */
object DocumentDownloader {

    /**
     * Returns where the file was saved: from Android 10 on a content:// URI of the Downloads
     * collection, before that the path of a file in the app's own download folder. A reply other
     * than 2xx, or a failed write, throws.
     */
    suspend fun downloadFile(
        context: Context,
        url: String,
        fileName: String,
        folderName: String,
        headers: Map<String, String>
    ): String = withContext(Dispatchers.IO) {
        // openConnection does not send anything yet, so the headers and timeouts below still take
        // effect.
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            for ((name, value) in headers) {
                connection.setRequestProperty(name, value)
            }
            // 90000 ms is 90 seconds, both for connecting and for each wait on a read.
            connection.connectTimeout = 90000
            connection.readTimeout = 90000
            // Reading responseCode is what sends the request; a 404 or 500, for example, throws
            // before any file is created.
            if (connection.responseCode !in 200..299) {
                throw IOException("Download failed: HTTP ${connection.responseCode}")
            }
            connection.inputStream.use { input ->
                if (ProjectUtils.hasAndroid10()) {
                    val mime = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(File(fileName).extension.lowercase()) ?: "*/*"
                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    values.put(MediaStore.MediaColumns.MIME_TYPE, mime)
                    values.put(
                        MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_DOWNLOADS + File.separator + "Academia" + File.separator + folderName
                    )
                    val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                        ?: throw IOException("Download failed: file could not be created")
                    try {
                        val output = context.contentResolver.openOutputStream(uri)
                            ?: throw IOException("Download failed: file could not be opened")
                        output.use { input.copyTo(it) }
                    } catch (e: Exception) {
                        // A failed copy removes the row it just inserted, so no empty download
                        // stays listed, and then rethrows.
                        context.contentResolver.delete(uri, null, null)
                        throw e
                    }
                    uri.toString()
                } else {
                    val folder = ScopedStorageHelper.getAppSpecificAlbumStorageDir(
                        context, "Academia" + File.separator + folderName
                    )
                    val file = File(folder, fileName)
                    // FileOutputStream replaces any existing file with the same name.
                    FileOutputStream(file).use { input.copyTo(it) }
                    file.absolutePath
                }
            }
        } finally {
            connection.disconnect()
        }
    }
}
