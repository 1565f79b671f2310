/*
 * Read-only record of one approval action; Serializable so Java serialization can carry it.
 */
package com.oblaro.academiassb.modules.myrequest.common.models

import java.io.Serializable

data class ApprovalDto(
    val actionDate: Long, val actionTakenBy: String,
    val remarks: String, val actionType: String,
    val assignedUser: String
) : Serializable
