/*
 * Holds permission arrays and request codes, plus helpers for content URIs and app-specific
 * storage. getFileName reads a URI's display name. getFilePath copies a URI's bytes into the cache
 * directory under its display name and returns the copy's absolute path.
 * getAppSpecificAlbumStorageDir creates a named folder under the app's external Downloads
 * directory. The helpers share no state, and each takes the Context or ContentResolver it needs.
 */
package com.oblaro.academiassb.helpers.objects

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log

import java.io.File
import java.io.FileOutputStream

object ScopedStorageHelper {
    const val PERMISSION_CODE_2 = 200
    const val PERMISSION_CODE = 100
    /**
     * The permission arrays are public vars, so any caller can replace an array for every later
     * reader.
     */
    var permissionReadOnly = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    var permissionCameraOnly = arrayOf(Manifest.permission.CAMERA)
    var permissionNotificationOnly = arrayOf(Manifest.permission.POST_NOTIFICATIONS)
    var permissionReadAndWrite = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    var permissionReadAndCamera = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    var permissionReadWriteAndCamera = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Extension on ContentResolver that returns the first row's DISPLAY_NAME. It returns an empty
     * string when the query gives no cursor or no rows, and null when the stored value itself is
     * null.
     */
    fun ContentResolver.getFileName(fileUri: Uri): String? {
        var name: String? = ""
        val returnCursor = this.query(fileUri, null, null, null, null)

        if(returnCursor != null) {
            val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (returnCursor.moveToFirst()) {
                name = returnCursor.getString(nameIndex)
            }
            returnCursor.close()
        }
        return name
    }

    // Copies the content behind the uri into the cache dir and returns the copy's path
    fun getFilePath(context: Context, contentUri: Uri): String? {
        var fileDestination: String? = null
        try {
            val projection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DISPLAY_NAME
            )

            val returnCursor = context.contentResolver.query(contentUri, projection, null, null, null)
            if(returnCursor != null) {
                // use closes the cursor once the name is read; moveToFirst's result is not
                // checked, and any exception while reading ends in the outer catch with a null
                // return.
                val name = returnCursor.use {
                    returnCursor.moveToFirst()
                    val nameIndex = returnCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                    returnCursor.getString(nameIndex)
                }
                // File(name).name keeps only the last path segment, so a display name like
                // a/b/photo.jpg becomes photo.jpg in the cache dir. The canonical-parent check
                // then rejects any name still resolving elsewhere with a SecurityException, which
                // the catch below logs before returning null.
                val file = File(context.cacheDir, File(name).name)
                if (file.canonicalFile.parentFile != context.cacheDir.canonicalFile) {
                    throw SecurityException("Invalid file name: $name")
                }
                val inputStream = context.contentResolver.openInputStream(contentUri)
                inputStream.use {
                    val outputStream = FileOutputStream(file)
                    outputStream.use {
                        // available() may report 0, so fall back to the full buffer size then
                        val itemAvailableBytes = minOf(inputStream!!.available(), (1 * 1024 * 1024))
                            .let { if (it > 0) it else 1 * 1024 * 1024 }
                        val buffs = ByteArray(itemAvailableBytes)
                        var itemBytesRead: Int
                        itemBytesRead = inputStream.read(buffs)
                        while (itemBytesRead != -1) {
                            outputStream.write(buffs, 0, itemBytesRead)
                            itemBytesRead = inputStream.read(buffs)
                        }
                    }
                }
                // Set only after the copy loop finishes, so a failure anywhere above leaves the
                // result null.
                fileDestination = file.getAbsolutePath()
            }else{
                Log.d("","returnCursor is null")
            }
        } catch (e: Exception) {
            Log.d("", "exception caught at getFilePath(): $e")
        }
        return fileDestination
    }

    /**
     * Returns albumName under the app's external Downloads directory, creating missing folders.
     * mkdirs also returns false when the folder already exists, so false alone does not mean the
     * folder is missing.
     */
    fun getAppSpecificAlbumStorageDir(context: Context, albumName: String): File {
        // Get the downloads directory that's inside the app-specific directory on
        // external storage.
        val file = File(context.getExternalFilesDir(
            Environment.DIRECTORY_DOWNLOADS), albumName)
        if (!file.mkdirs()) {
            file.mkdirs()
        }
        return file
    }
}
