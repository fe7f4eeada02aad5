/*
 * Immutable carrier of one message string, fixed at construction.
 */
package com.melnodex.base.model;

/**
 * 添加好友时对方不是平台用户（服务器 code -99），msg 为服务器返回的信息
 */
public class AddFriendNoPlatformEvent {
    private final String msg;

    public AddFriendNoPlatformEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
