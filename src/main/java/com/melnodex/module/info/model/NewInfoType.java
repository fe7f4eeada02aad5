/*
 * Two news categories, industry and life, each carrying the Chinese display name that getZhName
 * returns.
 */
package com.melnodex.module.info.model;

public enum NewInfoType {
    trade("行业资讯"),
    life("生活资讯"),;
    String zhName;
    NewInfoType(String zhName){
        this.zhName = zhName;
    }

    public String getZhName() {
        return zhName;
    }
}
