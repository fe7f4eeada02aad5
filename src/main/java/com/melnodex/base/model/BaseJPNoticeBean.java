/*
 * Serializable alarm record with a no-arg constructor and a second constructor for building one
 * locally. Every field has a getter, but only showTime has a setter. showTime is transient, so
 * Java serialization leaves it out and a deserialized copy starts with it null.
 */
package com.melnodex.base.model;

import java.io.Serializable;

/**
 * 告警（异常告警 / 救生告警）
 */
public class BaseJPNoticeBean implements Serializable {
    private String id;
    private String title;
    private String msg;
    /** 告警类型（异常告警为告警名称） */
    private String alarmType;
    private String cameraName;
    private String fisherName;
    /** 报警船员 */
    private String name;
    private String address;
    private String reason;
    private String time;
    private String createTime;
    private int type;
    private boolean read;
    /** 列表中显示的时间，本地缓存 */
    private transient String showTime;

    public BaseJPNoticeBean() {
    }

    /**
     * Fields this constructor does not take, such as id, address and createTime, stay null.
     */
    public BaseJPNoticeBean(String title, String name, String time, int type, boolean read) {
        this.title = title;
        this.name = name;
        this.time = time;
        this.type = type;
        this.read = read;
        // msg joins name and title with no separator: name "A" and title "B" give "AB", and a null
        // name gives "nullB".
        this.msg = name + title;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getCameraName() {
        return cameraName;
    }

    public String getFisherName() {
        return fisherName;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getReason() {
        return reason;
    }

    public String getTime() {
        return time;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public boolean isRead() {
        return read;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }
}
