/*
 * Holds one course section's attendance summary: total, present and absent record counts, plus
 * program, faculty, section and course identifiers.
 */
package com.oblaro.academiassb.modules.attendance.models

data class AttendanceTypeDto(
    val programName: String,
    val sectionCode: String,
    val facultyName: String,
    val courseName: String,
    val sectionId: Int,
    val totalRecords: Int,
    val presentRecords: Int,
    val absentRecords: Int,
    val courseVariantId: Int,
    val courseId: Int
)
