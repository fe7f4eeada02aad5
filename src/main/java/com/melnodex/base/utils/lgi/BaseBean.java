package com.melnodex.base.utils.lgi;

/**
 * 直接 OkHttp 请求的返回信封：code / msg / data
 */
public class BaseBean<T> {
    private String code;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }
}
