/*
 * Holds one holiday's reason text and its start and end times as Long values.
 */
package com.oblaro.academiassb.modules.holiday.models

data class HolidayDto(
    val fromDate: Long,
    val holidayReason: String,
    val toDate: Long
)
