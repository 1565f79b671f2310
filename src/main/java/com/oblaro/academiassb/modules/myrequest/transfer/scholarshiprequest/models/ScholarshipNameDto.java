/*
 * A serializable scholarship option with a numeric id and a name, plus an amount and an amount
 * type that are both kept as text and set once in the constructor.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.scholarshiprequest.models;

import java.io.Serializable;

public class ScholarshipNameDto implements Serializable {

    private int id;
    /**
     * The amount is stored as a String with no numeric check, and this class does not interpret
     * scholarshipAmountType, so reading the amount correctly is up to the caller.
     */
    private String amount;
    private String scholarshipName;
    private String scholarshipAmountType;


    public ScholarshipNameDto(int id, String amount, String scholarshipName, String scholarshipAmountType) {
        this.id = id;
        this.amount = amount;
        this.scholarshipName = scholarshipName;
        this.scholarshipAmountType = scholarshipAmountType;
    }

    public int getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getScholarshipName() {
        return scholarshipName;
    }

    public String getScholarshipAmountType() {
        return scholarshipAmountType;
    }
}
