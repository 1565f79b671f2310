/*
 * Carries one course's name, code, faculty, variant, ids and credits, plus flags for whether a
 * timetable, session diary and assignments exist.
 */
package com.oblaro.academiassb.modules.mycourses.models

import java.io.Serializable

data class MyCourseDto(
    val courseName: String,
    val courseCode: String,
    val faculty: String,
    val courseVarient: String,
    val courseId: Int,
    val credits: Int,
    val peridoId: Int,
    val isTimetableAvailable: Boolean,
    val isSessionDiaryAvailable: Boolean,
    val isAssignmentsAvailable: Boolean
): Serializable
