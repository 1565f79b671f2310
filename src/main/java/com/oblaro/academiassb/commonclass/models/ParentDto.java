package com.oblaro.academiassb.commonclass.models;

/**
 * An id and its display value, as listed in the form spinners.
 */
public class ParentDto {

    private final int id;
    private final String value;

    public ParentDto(int id, String value) {
        this.id = id;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
