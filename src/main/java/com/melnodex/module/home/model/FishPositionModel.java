/*
 * Clock-in position whose setters take coordinates as text and store them parsed, while the
 * getters return doubles.
 */
package com.melnodex.module.home.model;

import java.io.Serializable;

/**
 * 渔船打卡位置记录。经纬度为 0 表示没有位置。
 */
public class FishPositionModel implements Serializable {
    private String userName;
    private String createTime;
    private String remark;
    private double lat;
    private double lng;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Parsed with Double.parseDouble, so "12.5" becomes 12.5. Null throws NullPointerException and
     * non-numeric text throws NumberFormatException, and in both cases the old value is kept.
     */
    public void setLat(String lat) {
        this.lat = Double.parseDouble(lat);
    }

    public double getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = Double.parseDouble(lng);
    }
}
