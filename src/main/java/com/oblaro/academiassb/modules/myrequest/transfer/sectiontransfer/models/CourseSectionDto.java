/*
 * A serializable course-section entry holding two numeric ids, each with its own code, set once in
 * the constructor.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.models;

import java.io.Serializable;

public class CourseSectionDto implements Serializable {

    private int id;
    private int sectionId;
    private String code;
    private String sectionCode;


    /**
     * The code goes with id and sectionCode goes with sectionId, so keep the argument positions
     * matched when calling.
     */
    public CourseSectionDto(int id, int sectionId, String code, String sectionCode) {
        this.id = id;
        this.sectionId = sectionId;
        this.code = code;
        this.sectionCode = sectionCode;
    }

    public int getId() {
        return id;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getCode() {
        return code;
    }

    public String getSectionCode() {
        return sectionCode;
    }
}
