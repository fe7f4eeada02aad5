/*
 * Only url has a setter; number can be read but not changed through this class.
 */
package com.melnodex.base.model;

/**
 * 最新版本信息：number 为版本名，url 为安装包地址
 */
public class AppVersionMode {
    private String number;
    private String url;

    public String getNumber() {
        return number;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
