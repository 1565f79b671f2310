package com.oblaro.academiassb.modules.assignments.assignment.models;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One course with its assignments. Serializable because a whole group is handed to the course's
 * assignment list screen in an Intent.
 */
public class AssignmentClubDto implements Serializable {

    private final String courseName;
    private final ArrayList<AssignmentDto> assignmentList;

    public AssignmentClubDto(String courseName, ArrayList<AssignmentDto> assignmentList) {
        this.courseName = courseName;
        this.assignmentList = assignmentList;
    }

    public String getCourseName() {
        return courseName;
    }

    public ArrayList<AssignmentDto> getAssignmentList() {
        return assignmentList;
    }
}
