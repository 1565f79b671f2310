/*
 * Holds one homework assignment as an immutable record of ten fields, which are set once in the
 * constructor and exposed through getters. The detail screen shows these fields, treats a date of
 * 0 as absent, and uses hwonlineSubmission and the due date to decide whether submitting is
 * offered. The static comparator orders assignments by course name.
 */
package com.oblaro.academiassb.modules.assignments.assignment.models;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Serializable because a single assignment is handed to the detail screen in an Intent.
 */
public class AssignmentDto implements Serializable {

    private final int id;
    /**
     * Due time in milliseconds, compared with System.currentTimeMillis() by the detail screen; 0
     * shows "-" and never counts as overdue.
     */
    private final long submissionLastDateLong;
    /**
     * A value of 0 is displayed as "-".
     */
    private final long publishDate;
    private final String courseName;
    private final String courseCode;
    private final String assignmentName;
    private final String assignmentType;
    /**
     * When false, the detail screen hides its whole submit area regardless of status or due date.
     */
    private final boolean hwonlineSubmission;
    private final String courseVariantCode;
    private final String facultyName;

    /**
     * The argument order must match the positional call in AssignmentDetailTempActivity, which
     * passes "assignmentLastDate" as submissionLastDateLong; swapping the two longs would silently
     * swap the due and publish dates.
     */
    public AssignmentDto(int id, long submissionLastDateLong, long publishDate, String courseName,
                         String courseCode, String assignmentName, String assignmentType,
                         boolean hwonlineSubmission, String courseVariantCode, String facultyName) {
        this.id = id;
        this.submissionLastDateLong = submissionLastDateLong;
        this.publishDate = publishDate;
        this.courseName = courseName;
        this.courseCode = courseCode;
        this.assignmentName = assignmentName;
        this.assignmentType = assignmentType;
        this.hwonlineSubmission = hwonlineSubmission;
        this.courseVariantCode = courseVariantCode;
        this.facultyName = facultyName;
    }

    public int getId() {
        return id;
    }

    public long getSubmissionLastDateLong() {
        return submissionLastDateLong;
    }

    public long getPublishDate() {
        return publishDate;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getAssignmentName() {
        return assignmentName;
    }

    public String getAssignmentType() {
        return assignmentType;
    }

    public boolean isHwonlineSubmission() {
        return hwonlineSubmission;
    }

    public String getCourseVariantCode() {
        return courseVariantCode;
    }

    public String getFacultyName() {
        return facultyName;
    }

    /**
     * Alphabetical by course name, ignoring case, so assignments of one course end up next to each
     * other for grouping.
     */
    public static final Comparator<AssignmentDto> sortByName =
            (m1, m2) -> m1.getCourseName().compareToIgnoreCase(m2.getCourseName());
}
