/*
 * Holds a document type's numeric id and display value, and toString returns only the value.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents.models

data class DocumentTypeDto(

    var id: Int,

    var value: String,

)  {
    override fun toString(): String {
        return "$value"
    }
}
