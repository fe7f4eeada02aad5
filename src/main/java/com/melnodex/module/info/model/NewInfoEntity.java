/*
 * Holds one news item, read either through plain getters or through the INewInfoModel methods.
 * Here title() and createDate() return the same fields as getTitle() and getCreateTime().
 */
package com.melnodex.module.info.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一篇资讯（index/info/list 列表项，index/info/detail 的 information）。
 */
public class NewInfoEntity implements INewInfoModel, Serializable {
    private String id;
    private String title;
    private String content;
    private String createTime;
    /**
     * May be null; the detail page checks for null or empty before it builds the picture strip.
     */
    private List<String> pictureList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public String createDate() {
        return createTime;
    }

    @Override
    public List<String> pictureList() {
        return pictureList;
    }
}
