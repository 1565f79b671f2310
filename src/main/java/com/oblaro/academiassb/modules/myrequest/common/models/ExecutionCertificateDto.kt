/*
 * Serializable execution-certificate data whose var fields can be reassigned after the object is
 * built.
 */
package com.oblaro.academiassb.modules.myrequest.common.models

import java.io.Serializable

data class ExecutionCertificateDto(
    var remark: String,
    var modeId: Int, var closureReasonId: Int,
    var handoverDate: Long,
) : Serializable
