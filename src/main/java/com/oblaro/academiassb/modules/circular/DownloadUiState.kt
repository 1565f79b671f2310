/*
 * States of one document download: in progress, saved path, or error message.
 */
package com.oblaro.academiassb.modules.circular

sealed class DownloadUiState {
    object Loading : DownloadUiState()
    data class Success(val path: String) : DownloadUiState()
    data class Error(val message: String) : DownloadUiState()
}
