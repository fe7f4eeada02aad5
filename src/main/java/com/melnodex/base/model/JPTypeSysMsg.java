/*
 * Immutable event wrapping the type string of a received system message.
 */
package com.melnodex.base.model;

/**
 * 收到推送的系统消息
 */
public class JPTypeSysMsg {
    private final String type;

    public JPTypeSysMsg(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
