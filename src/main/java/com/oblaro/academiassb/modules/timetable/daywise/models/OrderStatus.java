/*
 * Three fixed states that TimeLineModel entries carry as their status.
 */
package com.oblaro.academiassb.modules.timetable.daywise.models;

public enum OrderStatus {
    COMPLETED, ACTIVE, INACTIVE
}
