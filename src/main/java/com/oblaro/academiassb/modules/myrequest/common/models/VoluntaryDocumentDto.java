package com.oblaro.academiassb.modules.myrequest.common.models;

import java.io.Serializable;

/**
 * A voluntary document the user attached: its name and uploaded path. Both may be null, so
 * readers must handle a missing value or path. Java because some screens call the getters by name.
 */
public class VoluntaryDocumentDto implements Serializable {

    private final String value;
    private final String path;

    public VoluntaryDocumentDto(String value, String path) {
        this.value = value;
        this.path = path;
    }

    public String getValue() {
        return value;
    }

    public String getPath() {
        return path;
    }
}
