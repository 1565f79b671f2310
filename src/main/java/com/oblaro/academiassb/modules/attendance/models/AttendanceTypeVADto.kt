package com.oblaro.academiassb.modules.attendance.models

/**
 * One attendance summary row shown by the voice assistant's attendance buttons.
 */
data class AttendanceTypeVADto(
    val programName: String,
    val sectionCode: String,
    val facultyName: String,
    val courseName: String,
    val attendanceType: String,
    val courseId: Int,
    val totalRecords: Int,
    val presentRecords: Int,
    val absentRecords: Int
)
