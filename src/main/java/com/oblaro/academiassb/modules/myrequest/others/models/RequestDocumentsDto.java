package com.oblaro.academiassb.modules.myrequest.others.models;

/**
 * A document attached to a request: its encrypted id, name and stored path. Java because some
 * screens call the getters by name; component1..3 let others destructure it as (id, name, path).
 */
public class RequestDocumentsDto {

    private final String id;
    private final String name;
    private final String path;

    public RequestDocumentsDto(String id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String component1() {
        return id;
    }

    public String component2() {
        return name;
    }

    public String component3() {
        return path;
    }
}
