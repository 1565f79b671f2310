/*
 * Mutable pair of an email string and a secret token string, set together by the constructor and
 * replaceable one at a time through setters; nothing validates or null-checks either value.
 */
package com.oblaro.academiassb.commonclass.models;

public class UserHash {

    private String emailId;
    private String secretToken;

    public UserHash(String emailId, String secretToken) {
        this.emailId = emailId;
        this.secretToken = secretToken;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getSecretToken() {
        return secretToken;
    }

    public void setSecretToken(String secretToken) {
        this.secretToken = secretToken;
    }
}
