package com.oblaro.academiassb.modules.myrequest.others.models;

/**
 * Requester details shown on the request screens, filled field by field as the server's answer is
 * read. The name field keeps the spelling the screens use.
 */
public class RequesterDetailsDto {

    private String requeserName;
    private String mobileNumber;
    private String emailId;
    private String program;
    private String batch;

    public String getRequeserName() {
        return requeserName;
    }

    public void setRequeserName(String requeserName) {
        this.requeserName = requeserName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }
}
