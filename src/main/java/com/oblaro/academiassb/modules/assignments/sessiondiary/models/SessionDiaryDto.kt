package com.oblaro.academiassb.modules.assignments.sessiondiary.models

import java.io.Serializable
import java.util.ArrayList
import java.util.Comparator

/**
 * Serializable because a single entry is handed to the detail screen in an Intent.
 */
data class SessionDiaryDto(
    val id: Int,
    val dateLong: Long,
    val fromSlotLong: Long,
    val toSlotLong: Long,
    val date: String,
    val sessionNo: String,
    val topic: String,
    val course: String,
    val facultyName: String,
    val courseVariant: String,
    val documentDto: ArrayList<SessionDocumentDto>?
) : Serializable {
    companion object {
        /**
         * Alphabetical by course, ignoring case, so entries of one course end up next to each
         * other for grouping.
         */
        val sortByName = Comparator<SessionDiaryDto> { m1, m2 -> m1.course.compareTo(m2.course, true) }
    }
}
