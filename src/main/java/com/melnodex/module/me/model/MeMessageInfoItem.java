/*
 * A message row read through getters. Only msgType is writable, and as a primitive int it is 0
 * unless it is set.
 */
package com.melnodex.module.me.model;

/**
 * 一条通知消息。readFlag "0" 为未读。msgType 只在本地使用：1、2 是列表中插入的分组标题，0 是普通消息。
 */
public class MeMessageInfoItem {
    private String id;
    private String title;
    private String content;
    private String createTime;
    /**
     * Kept as a string, so compare it with "0" and not with a number.
     */
    private String readFlag;
    private int msgType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getReadFlag() {
        return readFlag;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }
}
