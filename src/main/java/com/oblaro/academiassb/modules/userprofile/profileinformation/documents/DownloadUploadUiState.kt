/*
 * Represents a download or upload as loading, success with a file path, or error with a message.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents

sealed class DownloadUploadUiState {
    object Loading : DownloadUploadUiState()
    data class Success(val filePath: String) : DownloadUploadUiState()
    data class Error(val message: String) : DownloadUploadUiState()
}
