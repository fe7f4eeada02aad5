/*
 * Holds a single name string as an event payload, written and read through its accessors.
 */
package com.melnodex.module.im.model;

/**
 * 好友备注修改后经 RxBus 发出，聊天页以新名称作标题。
 */
public class UserInfoEvent {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
