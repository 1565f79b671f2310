package com.oblaro.academiassb.modules.myrequest.common.models

import java.io.Serializable

/**
 * isShowDocName defaults to false, yet still counts in equals and hashCode.
 */
data class MandatoryDocumentDto(
    var id: Int,
    var value: String,
    var path: String,
    var isShowDocName: Boolean = false
) : Serializable
