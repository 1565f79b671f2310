package com.oblaro.academiassb.modules.assignments.sessiondiary.models

import java.io.Serializable

/**
 * id is the document's code, used to download it; secondValue is its stored path.
 */
data class SessionDocumentDto(
    val id: String,
    val value: String,
    val secondValue: String
) : Serializable
