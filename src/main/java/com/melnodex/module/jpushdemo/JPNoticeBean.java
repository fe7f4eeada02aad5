/*
 * Plain row object for stored push notices, with an empty constructor and one that sets all three
 * fields at once.
 */
package com.melnodex.module.jpushdemo;

/**
 * 本地保存的推送通知（greenDAO 实体，表 JPNOTICE_BEAN，由 cn.melnodex.crew.JPNoticeBeanDao 读写）。
 * id 是通知 id，uid 是收到通知时登录用户的 id，notificationContent 是通知文字。
 */
public class JPNoticeBean {
    /**
     * Boxed, so it can be null, unlike a primitive long.
     */
    private Long id;
    private String uid;
    private String notificationContent;

    public JPNoticeBean() {
    }

    /**
     * Arguments are taken in the order id, user id, notification text.
     */
    public JPNoticeBean(Long id, String uid, String notificationContent) {
        this.id = id;
        this.uid = uid;
        this.notificationContent = notificationContent;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNotificationContent() {
        return notificationContent;
    }

    public void setNotificationContent(String notificationContent) {
        this.notificationContent = notificationContent;
    }
}
