/*
 * Holds one committee record as values fixed by the constructor and read back through getters; it
 * has no setters and no logic, and implementing Serializable lets instances be passed where Java
 * serialization is used.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.models;

import java.io.Serializable;

public class MyCommitteeDto implements Serializable {
    private int id;
    private String committeeName;
    private String committeeCoordinatorName;
    private String committeeCode;
    private String description;
    /**
     * validFromDate and validTillDate are plain longs; nothing here checks that the from value
     * comes before the till value, and no unit is fixed for them.
     */
    private long validFromDate;
    private long validTillDate;

    /**
     * Takes the arguments in field order and stores null strings without any check.
     */
    public MyCommitteeDto(int id, String committeeName, String committeeCoordinatorName, String committeeCode, String description, long validFromDate, long validTillDate) {
        this.id = id;
        this.committeeName = committeeName;
        this.committeeCoordinatorName = committeeCoordinatorName;
        this.committeeCode = committeeCode;
        this.description = description;
        this.validFromDate = validFromDate;
        this.validTillDate = validTillDate;
    }

    public int getId() {
        return id;
    }

    public String getCommitteeName() {
        return committeeName;
    }

    public String getCommitteeCoordinatorName() {
        return committeeCoordinatorName;
    }

    public String getCommitteeCode() {
        return committeeCode;
    }

    public String getDescription() {
        return description;
    }

    public long getValidFromDate() {
        return validFromDate;
    }

    public long getValidTillDate() {
        return validTillDate;
    }
}
