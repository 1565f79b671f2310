/*
 * A serializable program, batch and section selection. Each of the three is held as a numeric id
 * and a display name, both set in the constructor and read through getters only.
 */
package com.oblaro.academiassb.modules.myrequest.transfer.sectiontransfer.models;

import java.io.Serializable;

public class ProgramBatchDto implements Serializable {

    private int programId;
    private int batchId;
    private int sectionId;
    private String programName;
    private String batchName;
    private String sectionName;


    /**
     * All three ids come first and then the three names in the same order, so programId pairs with
     * programName, batchId with batchName, and sectionId with sectionName. Mixing up the positions
     * still compiles when the types match.
     */
    public ProgramBatchDto(int programId, int batchId, int sectionId, String programName, String batchName, String sectionName) {
        this.programId = programId;
        this.batchId = batchId;
        this.sectionId = sectionId;
        this.programName = programName;
        this.batchName = batchName;
        this.sectionName = sectionName;
    }

    public int getProgramId() {
        return programId;
    }

    public int getBatchId() {
        return batchId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getProgramName() {
        return programName;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getSectionName() {
        return sectionName;
    }
}
