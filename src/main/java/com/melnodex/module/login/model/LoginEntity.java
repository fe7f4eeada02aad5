/*
 * Holds a token and a UserEntity with getters only, so either one may be null.
 */
package com.melnodex.module.login.model;

import com.melnodex.module.user.model.UserEntity;

/**
 * 登录/注册接口返回：登录令牌与用户信息。
 */
public class LoginEntity {
    private String token;
    private UserEntity customer;

    public String getToken() {
        return token;
    }

    public UserEntity getCustomer() {
        return customer;
    }
}
