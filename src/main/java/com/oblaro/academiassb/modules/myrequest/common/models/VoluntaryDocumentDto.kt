package com.oblaro.academiassb.modules.myrequest.common.models

import java.io.Serializable

/**
 * Both fields accept null, unlike MandatoryDocumentDto; readers must handle a missing value or
 * path.
 */
data class VoluntaryDocumentDto(
    val value: String?,
    val path: String?
) : Serializable
