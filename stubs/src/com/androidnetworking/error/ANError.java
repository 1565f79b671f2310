// Stand-in for Fast Android Networking's ANError (not served here): the HTTP status and body of
// an error answer (code 0 when no answer came or the body could not be parsed).
package com.androidnetworking.error;

public class ANError extends Exception {

    private final int errorCode;
    private final String errorBody;

    /** An answer with an error status; the message is the status line. */
    public ANError(int errorCode, String errorBody, String message) {
        super(message);
        this.errorCode = errorCode;
        this.errorBody = errorBody;
    }

    /** No usable answer: connection failure or a body that could not be parsed. */
    public ANError(Throwable cause) {
        super(cause);
        this.errorCode = 0;
        this.errorBody = null;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorBody() {
        return errorBody;
    }
}
