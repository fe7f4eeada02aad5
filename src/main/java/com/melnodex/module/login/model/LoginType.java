/*
 * Has two constants declared in this order, so BY_PASSWORD has ordinal 0 and BY_SMSCODE has
 * ordinal 1.
 */
package com.melnodex.module.login.model;

/**
 * 登录方式：密码登录或短信验证码登录。
 */
public enum LoginType {
    BY_PASSWORD,
    BY_SMSCODE
}
