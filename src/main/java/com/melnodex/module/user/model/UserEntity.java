/*
 * User record with getters only. It is Serializable, so it can be put in a Bundle, and
 * LoginInfoHolder stores it as Gson JSON.
 */
package com.melnodex.module.user.model;

import java.io.Serializable;

/**
 * 登录用户信息（user/info 返回的 customer）。
 */
public class UserEntity implements Serializable {
    private String id;
    private String phone;
    private String nickName;
    private String head;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHead() {
        return head;
    }
}
