/*
 * Read-only track point with no setters or constructor arguments, so its fields keep their
 * defaults unless filled reflectively.
 */
package com.melnodex.module.fishingboat.model;

/**
 * 渔船轨迹点（clock/getFisherClockList）。停留点另带停留的开始与结束时间。
 */
public class LatLngModel {
    /**
     * Primitive, so an absent coordinate reads as 0.0 and cannot be told apart from a real zero.
     */
    private double lat;
    private double lng;
    private String createTime;
    private String startDate;
    private String endDate;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
