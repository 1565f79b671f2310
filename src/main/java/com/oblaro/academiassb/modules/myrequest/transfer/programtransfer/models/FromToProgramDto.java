package com.oblaro.academiassb.modules.myrequest.transfer.programtransfer.models;

/**
 * A program offered in the from/to spinners: its display value, code and id.
 */
public class FromToProgramDto {

    private final String value;
    private final String code;
    private final int id;

    public FromToProgramDto(String value, String code, int id) {
        this.value = value;
        this.code = code;
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }
}
