package com.oblaro.academiassb.modules.myrequest.transfer.withdrawcourse.models;

/**
 * A course in the multi-select list. Equality is identity, so toggling selected keeps list
 * lookups working. toString gives the course name, which the screen joins for display.
 */
public class MultiCourseDto {

    private int id;
    private String value;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        return value;
    }
}
