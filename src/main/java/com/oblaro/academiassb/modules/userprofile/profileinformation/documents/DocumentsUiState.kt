/*
 * Describes the three states of the document-list load that DocumentsActivity renders. Success
 * carries the list to submit to the adapter.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents

import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models.DocumentDto

sealed class DocumentsUiState {
    object Loading : DocumentsUiState()
    data class Success(val list: ArrayList<DocumentDto>) : DocumentsUiState()
    data class Error(val message: String) : DocumentsUiState()
}
