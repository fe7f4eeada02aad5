/*
 * Unchecked error carrying the server's message and code, thrown when the response code means not
 * logged in or a broken token.
 */
package com.melnodex.base.net;

public class TokenExpireExceptioin extends RuntimeException {

    private String mCode;

    public TokenExpireExceptioin(String message, String code) {
        super(message);
        mCode = code;
    }

    public String getCode() {
        return mCode;
    }
}
