/*
 * Callback that receives the saved path on success or an error message on failure.
 */
package com.oblaro.academiassb.fastnetworking

interface DownloadListener {
    fun onSuccess(path: String)
    fun onFailure(error: String)
}
