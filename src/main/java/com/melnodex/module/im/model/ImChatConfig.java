/*
 * Read-only login settings. sdkAppId is a primitive int, so an absent value reads as 0.
 */
package com.melnodex.module.im.model;

/**
 * 即时通讯登录配置（chat/getChatData）：应用 id、登录账号与签名。
 */
public class ImChatConfig {
    private int sdkAppId;
    private String identifier;
    private String userSig;

    public int getSdkAppId() {
        return sdkAppId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getUserSig() {
        return userSig;
    }

    @Override
    public String toString() {
        // Includes every field; an empty instance gives ImChatConfig{sdkAppId=0,
        // identifier='null', userSig='null'}.
        return "ImChatConfig{" +
                "sdkAppId=" + sdkAppId +
                ", identifier='" + identifier + '\'' +
                ", userSig='" + userSig + '\'' +
                '}';
    }
}
