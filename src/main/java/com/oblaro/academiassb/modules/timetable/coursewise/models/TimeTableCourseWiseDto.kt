/*
 * Identifies a course by id, name and code, which default to zero or empty.
 */
package com.oblaro.academiassb.modules.timetable.coursewise.models

data class TimeTableCourseWiseDto(
    val courseId: Int = 0,
    val courseName: String = "",
    val courseCode: String = "",
)
