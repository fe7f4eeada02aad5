/*
 * Checked exception signalling that requested data was not found. Its four constructors pass their
 * arguments straight to Exception.
 */
package com.melnodex.base.net;

/**
 * 未找到数据的异常
 */
public class NotFoundDataException extends Exception {

    public NotFoundDataException() {
        super();
    }

    public NotFoundDataException(String message) {
        super(message);
    }

    public NotFoundDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public NotFoundDataException(Throwable cause) {
        super(cause);
    }

}
