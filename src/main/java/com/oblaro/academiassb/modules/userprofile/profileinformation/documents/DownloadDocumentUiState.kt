/*
 * Describes a document download as loading, done with a file path, or failed with a message.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents

sealed class DownloadDocumentUiState {
    object Loading : DownloadDocumentUiState()
    data class Success(val path: String) : DownloadDocumentUiState()
    data class Error(val message: String) : DownloadDocumentUiState()
}
