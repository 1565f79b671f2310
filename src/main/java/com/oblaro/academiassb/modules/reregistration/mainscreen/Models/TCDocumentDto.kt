/*
 * A document entry: its name, string id and file path.
 */
package com.oblaro.academiassb.modules.reregistration.mainscreen.Models

data class TCDocumentDto(
    val documentName: String, val documentId: String, val documentPath: String
)
