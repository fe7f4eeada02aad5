/*
 * Plain mutable holder for the msg and code of a response envelope, with getters and setters for a
 * serializer to fill.
 */
package com.melnodex.base.net;

/**
 * 服务器成功返回但没有 data 时的占位实体，带上 msg 与 code
 */
public class NullEntity {
    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
