/*
 * Carries one participant entry, pairing a numeric partId with descriptive strings and a from/to
 * pair of longs; the constructor sets the values once and they are only read afterwards.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.groups.mycommittees.models;

import java.io.Serializable;

public class ParticipantsDto implements Serializable {
    private int partId;
    private String participant;
    private String designation;
    private String responsibility;
    private String userType;
    /**
     * fromDate and toDate are kept as given; no ordering between them is enforced here.
     */
    private long fromDate;
    private long toDate;

    /**
     * Argument order matches field order; null strings pass through unchecked.
     */
    public ParticipantsDto(int partId, String participant, String designation, String responsibility, String userType, long fromDate, long toDate) {
        this.partId = partId;
        this.participant = participant;
        this.designation = designation;
        this.responsibility = responsibility;
        this.userType = userType;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    public int getPartId() {
        return partId;
    }

    public String getParticipant() {
        return participant;
    }

    public String getDesignation() {
        return designation;
    }

    public String getResponsibility() {
        return responsibility;
    }

    public String getUserType() {
        return userType;
    }

    public long getFromDate() {
        return fromDate;
    }

    public long getToDate() {
        return toDate;
    }
}
