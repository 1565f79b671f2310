/*
 * Holds one entry of a day-wise timeline: a message, start and end values, a colour, faculty, room
 * and an OrderStatus, all fixed at construction and exposed through getters.
 */
package com.oblaro.academiassb.modules.timetable.daywise.models;

import java.io.Serializable;

public class TimeLineModel implements Serializable {
    private String message;
    /**
     * startDate/endDate and startDateString/endDateString are four separate Strings; the
     * constructor does not derive the string forms from the others, so callers must keep them
     * consistent.
     */
    private String startDate;
    private String endDate;
    private String startDateString;
    private String endDateString;
    private String color;
    private String faculty;
    private String room;
    /**
     * status may be COMPLETED, ACTIVE, INACTIVE or null, since the constructor does not check it.
     */
    private OrderStatus status;

    public TimeLineModel(String message, String startDate, String endDate, String startDateString, String endDateString, String color, String faculty, String room, OrderStatus status) {
        this.message = message;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startDateString = startDateString;
        this.endDateString = endDateString;
        this.color = color;
        this.faculty = faculty;
        this.room = room;
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDateString() {
        return startDateString;
    }

    public String getEndDateString() {
        return endDateString;
    }

    public String getColor() {
        return color;
    }

    public String getFaculty() {
        return faculty;
    }

    public String getRoom() {
        return room;
    }

    public OrderStatus getStatus() {
        return status;
    }
}
