/*
 * Unchecked error carrying the server's message and business code, thrown for non-success response
 * codes.
 */
package com.melnodex.base.net;

public class ApiException extends RuntimeException {

    private String mCode;

    public ApiException(String message, String code) {
        super(message);
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
