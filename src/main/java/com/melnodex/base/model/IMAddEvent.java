/*
 * Mutable carrier of a single int flag naming the chosen menu entry.
 */
package com.melnodex.base.model;

/**
 * 微聊“+”菜单的选择：0 手机联系人，1 群聊，2 勿扰名单
 */
public class IMAddEvent {
    private int flag;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
