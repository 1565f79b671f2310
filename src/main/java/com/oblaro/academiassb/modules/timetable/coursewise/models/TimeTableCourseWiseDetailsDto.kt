/*
 * Holds the display fields of one course-wise timetable session and its date as a Long; the
 * comparator orders sessions by that Long.
 */
package com.oblaro.academiassb.modules.timetable.coursewise.models

import java.io.Serializable
import java.util.Comparator

data class TimeTableCourseWiseDetailsDto(
    var start: String = "",
    var conductedBy: String = "",
    var classroom: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var orgDate_long: Long = 0,
    var meetingJoinUrl: String = ""
) : Serializable {
    companion object {
        /**
         * Sorts in ascending order of orgDate_long, so a session with value 5 comes before one
         * with value 9.
         */
        val sortByDate: Comparator<TimeTableCourseWiseDetailsDto> =
            Comparator { timeTableCourseWiseDetailsDto, t1 ->
                timeTableCourseWiseDetailsDto.orgDate_long!!.compareTo(t1.orgDate_long!!)
            }
    }
}
