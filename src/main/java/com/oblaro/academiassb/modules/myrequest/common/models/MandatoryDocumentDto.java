package com.oblaro.academiassb.modules.myrequest.common.models;

import java.io.Serializable;

/**
 * One mandatory document row: its document type id and name, the uploaded path and whether the
 * row shows the uploaded file's name. Java because screens reach the flag both as showDocName and
 * isShowDocName and call the accessors by name; equality is identity, so a row is found by itself.
 */
public class MandatoryDocumentDto implements Serializable {

    private final int id;
    private final String value;
    private String path;
    private boolean showDocName = false;

    public MandatoryDocumentDto(int id, String value, String path) {
        this.id = id;
        this.value = value;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isShowDocName() {
        return showDocName;
    }

    public boolean getShowDocName() {
        return showDocName;
    }

    public void setShowDocName(boolean showDocName) {
        this.showDocName = showDocName;
    }
}
