/*
 * A serializable notice-term option holding a numeric id, a display value and an end date as a
 * long. The class neither formats nor checks the date.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.schoolleaving.models;

import java.io.Serializable;

public class NoticeTermDto implements Serializable {

    private int id;
    private String value;
    private long endDate;


    public NoticeTermDto(int id, String value, long endDate) {
        this.id = id;
        this.value = value;
        this.endDate = endDate;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public long getEndDate() {
        return endDate;
    }
}
