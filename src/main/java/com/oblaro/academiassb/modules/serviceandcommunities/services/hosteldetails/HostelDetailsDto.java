/*
 * Bundles one hostel allotment: hostel and building codes with names, floor, room, bed, allotment
 * and check-in/check-out details, a status and two document identifiers. Every field is a String
 * set once through the sixteen-argument constructor and exposed only through getters, so the
 * object offers no way to change it after creation.
 */
package com.oblaro.academiassb.modules.serviceandcommunities.services.hosteldetails;

import java.io.Serializable;

public class HostelDetailsDto implements Serializable {
    private String hostelCode;
    private String hostelName;
    private String buildingCode;
    private String buildingName;
    /**
     * floorNo and roomNo are Strings, so their values are kept as text, with no numeric parsing or
     * range check here.
     */
    private String floorNo;
    private String roomNo;
    private String roomType;
    /**
     * The allotment, check-in and check-out dates are free-form Strings; their format is whatever
     * the caller supplies.
     */
    private String allotmentDate;
    private String allottedBy;
    private String status;
    private String bedNo;
    private String checkInDate;
    private String checkOutDate;
    private String checkInRemark;
    /**
     * documentId and encryptedDocId are stored independently; the constructor does not derive one
     * from the other or check that they match.
     */
    private String documentId;
    private String encryptedDocId;

    /**
     * Sixteen String parameters of the same type make it easy to swap arguments without any
     * compile error, so callers must follow the field order exactly.
     */
    public HostelDetailsDto(String hostelCode, String hostelName, String buildingCode, String buildingName, String floorNo, String roomNo, String roomType, String allotmentDate, String allottedBy, String status, String bedNo, String checkInDate, String checkOutDate, String checkInRemark, String documentId, String encryptedDocId) {
        this.hostelCode = hostelCode;
        this.hostelName = hostelName;
        this.buildingCode = buildingCode;
        this.buildingName = buildingName;
        this.floorNo = floorNo;
        this.roomNo = roomNo;
        this.roomType = roomType;
        this.allotmentDate = allotmentDate;
        this.allottedBy = allottedBy;
        this.status = status;
        this.bedNo = bedNo;
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.checkInRemark = checkInRemark;
        this.documentId = documentId;
        this.encryptedDocId = encryptedDocId;
    }

    public String getHostelCode() {
        return hostelCode;
    }

    public String getHostelName() {
        return hostelName;
    }

    public String getBuildingCode() {
        return buildingCode;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getRoomType() {
        return roomType;
    }

    public String getAllotmentDate() {
        return allotmentDate;
    }

    public String getAllottedBy() {
        return allottedBy;
    }

    public String getStatus() {
        return status;
    }

    public String getBedNo() {
        return bedNo;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public String getCheckInRemark() {
        return checkInRemark;
    }

    public String getDocumentId() {
        return documentId;
    }

    public String getEncryptedDocId() {
        return encryptedDocId;
    }
}
