/*
 * Read-only, Serializable follow-up record; the planned, actual and next dates are stored as Long
 * numbers.
 */
package com.oblaro.academiassb.modules.myrequest.common.models

import java.io.Serializable

data class FollowUpDto(
    val plannedDate: Long, val actualDate: Long,
    val nextDate: Long, val name: String,
    val remarks: String, val academyLocation: String
) : Serializable
