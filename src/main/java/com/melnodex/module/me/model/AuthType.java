/*
 * Enumerates the two authentication kinds, personal and company, each carrying a display label in
 * value.
 */
package com.melnodex.module.me.model;

public enum AuthType {

    /**
     * 个人认证
     */
    personal("个人认证"),

    /**
     * 公司认证
     */
    company("公司认证");

    public String value;

    AuthType(String value) {
        this.value = value;
    }
}
