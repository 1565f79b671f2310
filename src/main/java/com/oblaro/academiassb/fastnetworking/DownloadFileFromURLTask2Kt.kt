/*
 * Shared last path and error; reading either before assignment throws.
 */
package com.oblaro.academiassb.fastnetworking

object DownloadFileFromURLTask2Kt {
    lateinit var outputPath: String
    lateinit var error: String
}
