/*
 * Formats a byte count as a size string using one unit from B to TB.
 */
package com.oblaro.academiassb.helpers

import java.text.DecimalFormat

class FileCompressHelper {
    companion object {
        fun getReadableFileSize(size: Long): String {
            if (size <= 0) return "0"
            val units = arrayOf("B", "KB", "MB", "GB", "TB")
            // This is the integer power of 1024: 1536 gives 1, so 1536/1024 formats as "1.5 KB".
            val digitGroups = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
            return DecimalFormat("#,##0.#").format(
                size / Math.pow(
                    1024.0,
                    digitGroups.toDouble()
                )
            ) + " " + units[digitGroups]
        }
    }
}
