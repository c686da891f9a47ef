/*
 * The status codes this module answers with, each with its reason phrase.
 */
package org.seldario.http;

public enum HttpStatus {
    OK(200, "OK"),
    BAD_REQUEST(400, "Bad Request"),
    FORBIDDEN(403, "Forbidden"),
    REQUEST_ENTITY_TOO_LARGE(413, "Request Entity Too Large");

    /**
     * The numeric status, for example 413 for REQUEST_ENTITY_TOO_LARGE.
     */
    private final int code;
    /**
     * The text printed after the code, for example Forbidden for 403.
     */
    private final String reason;

    HttpStatus(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }
}
