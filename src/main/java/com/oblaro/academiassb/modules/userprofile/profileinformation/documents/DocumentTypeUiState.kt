/*
 * Models the three states of loading document types: in progress, a loaded list, or an error
 * message.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents

import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models.DocumentTypeDto

sealed class DocumentTypeUiState {
    object Loading : DocumentTypeUiState()
    data class Success(val list: ArrayList<DocumentTypeDto>) : DocumentTypeUiState()
    data class Error(val message: String) : DocumentTypeUiState()
}
