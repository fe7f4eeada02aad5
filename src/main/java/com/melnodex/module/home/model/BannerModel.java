/*
 * Read-only banner item with no setters; all four fields come from deserialization or stay null.
 */
package com.melnodex.module.home.model;

/**
 * 首页轮播图（index/homePage 的 list）。resId 仅供本地图片使用，接口不返回。
 */
public class BannerModel implements IBannerModel {
    private String image;
    private String url;
    private String title;
    /**
     * Boxed, so unboxing a null resId throws NullPointerException.
     */
    private Integer resId;

    @Override
    public String image() {
        return image;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String title() {
        return title;
    }

    @Override
    public Integer resId() {
        return resId;
    }
}
