/*
 * Carries one event's data, with start and end held both as Long and as String, and is
 * Serializable so it can be passed whole; its two comparators sort lists of events by startLong.
 */
package com.oblaro.academiassb.modules.event.models

import java.io.Serializable
import java.util.Comparator

class EventsDto(
    var id: Int,
    var eventId: Int,
    var eventStatus: Int,
    var startLong: Long,
    var endLong: Long,
    var start: String,
    var end: String,
    var title: String,
    var notes: String,
    var eventBanner: String,
    var eventVenue: String,
    var conductedBy: String,
    var eventName: String,
    var completeDay: Boolean
) : Serializable {
    companion object {
        /**
         * Ascending by startLong: an event starting at 100 sorts before one at 200.
         */
        val sortMostRecently = Comparator<EventsDto> { m1, m2 ->
            m1.startLong.compareTo(m2.startLong)
        }
        /**
         * The operands are swapped, so this sorts descending, with the latest startLong first.
         */
        val sortMostPassed = Comparator<EventsDto> { m1, m2 ->
            m2.startLong.compareTo(m1.startLong)
        }
    }
}
