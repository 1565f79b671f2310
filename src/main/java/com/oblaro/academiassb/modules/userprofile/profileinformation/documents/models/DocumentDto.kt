package com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models

import java.io.Serializable

/**
 * One uploaded document. Serializable because a tapped row is handed to the detail screen in an
 * Intent. type is the document type's value (null when the server sends none); the list shows it
 * as value for predefined documents, and path as docPath.
 */
data class DocumentDto(
    val id: Int,
    val submissionDate: Long,
    val inspectionDate: Long,
    val isPreDefined: Boolean,
    val documentId: String,
    val documentName: String,
    val path: String,
    val status: String,
    val remark: String,
    val programName: String,
    val seatType: String,
    val type: String?
) : Serializable {
    val value: String?
        get() = type

    val docPath: String
        get() = path
}
