/*
 * Checked exception signalling that the server has no more data. Its four constructors pass their
 * arguments straight to Exception.
 */
package com.melnodex.base.net;

/**
 * 服务器没有更多数据的异常
 */
public class NoMoreDataException extends Exception {

    public NoMoreDataException() {
        super();
    }

    public NoMoreDataException(String message) {
        super(message);
    }

    public NoMoreDataException(String message, Throwable cause) {
        super(message, cause);
    }

    public NoMoreDataException(Throwable cause) {
        super(cause);
    }

}
