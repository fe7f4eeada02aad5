/*
 * A public field with no accessors; it stays null until it is filled.
 */
package com.melnodex.module.login.model;

/**
 * 发送短信验证码的返回，smsId 在校验验证码时回传。
 */
public class SmsEntity {
    public String smsId;
}
