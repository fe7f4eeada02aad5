/*
 * Holds one crew member's position report as five strings, with getters only and no setters, so
 * nothing in this class changes them.
 */
package com.melnodex.base.model;

/**
 * 船员位置：经纬度为字符串，electricity 为电量百分数
 */
public class CrewPositionMode {
    private String name;
    private String electricity;
    private String lat;
    private String lng;
    private String updateTime;

    public String getName() {
        return name;
    }

    public String getElectricity() {
        return electricity;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
