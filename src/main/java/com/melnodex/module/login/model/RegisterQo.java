/*
 * Mutable form that is filled field by field through setters. Phone, code and smsId carry the SMS
 * check, and password and confirmPassword carry the chosen password. OpenId, nickName and photo
 * describe the third-party account.
 */
package com.melnodex.module.login.model;

/**
 * 注册表单（手机号注册与第三方账号绑定手机共用）。
 */
public class RegisterQo {
    private String phone;
    private String code;
    /**
     * Matches the smsId returned in SmsEntity and goes back together with code.
     */
    private String smsId;
    private String password;
    private String confirmPassword;
    /**
     * Has a setter but no getter in this class.
     */
    private String identity;
    private String openId;
    private String nickName;
    private String photo;
    /**
     * As a primitive int it is 0 until setStatus is called.
     */
    private int status;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
