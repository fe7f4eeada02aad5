/*
 * Coordinate value that keeps its latitude and longitude both as doubles and as an SDK LatLng
 * built from them, plus an optional track index. convertBaiduToGPS turns a bd09ll point into an
 * approximate wgs84 one, using the offsetLat and offsetLng polynomials.
 */
package com.solrinia.map;

import com.baidu.mapapi.model.LatLng;

/**
 * 经纬度（百度坐标 bd09ll）
 */
public class MyLatLng {
    public final double latitude;
    public final double longitude;
    public final LatLng mLatLng;
    /** 轨迹点序号，未设置为 -1 */
    public int trackIndex = -1;

    public MyLatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.mLatLng = new LatLng(latitude, longitude);
    }

    public MyLatLng(LatLng latLng) {
        this(latLng.latitude, latLng.longitude);
    }

    /**
     * Returns this, so a point can be built and tagged in one expression, e.g. new MyLatLng(lat,
     * lng).setTrackIndex(3).
     */
    public MyLatLng setTrackIndex(int trackIndex) {
        this.trackIndex = trackIndex;
        return this;
    }

    /**
     * 百度坐标(bd09ll)转 GPS 坐标(wgs84)：先转国测局坐标(gcj02)，再去掉其偏移（近似）
     */
    public MyLatLng convertBaiduToGPS(MyLatLng bd) {
        // Only bd feeds the result, not this. The first step undoes the bd09 shift: it subtracts
        // the fixed offsets, then corrects the radius z and the angle theta in polar form to get
        // gcj02.
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = bd.longitude - 0.0065;
        double y = bd.latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        double gcjLng = z * Math.cos(theta);
        double gcjLat = z * Math.sin(theta);
        // 国外不加偏移
        if (gcjLng < 72.004 || gcjLng > 137.8347 || gcjLat < 0.8293 || gcjLat > 55.8271) {
            return new MyLatLng(gcjLat, gcjLng);
        }
        double a = 6378245.0;
        double ee = 0.00669342162296594323;
        // The polynomials take the distance from longitude 105 and latitude 35. The lines below
        // scale their output into degrees using a, ee and the point's latitude, and the result is
        // subtracted from the gcj02 point.
        double dLat = offsetLat(gcjLng - 105.0, gcjLat - 35.0);
        double dLng = offsetLng(gcjLng - 105.0, gcjLat - 35.0);
        double radLat = gcjLat / 180.0 * Math.PI;
        double magic = 1 - ee * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new MyLatLng(gcjLat - dLat, gcjLng - dLng);
    }

    /**
     * Latitude offset polynomial used by convertBaiduToGPS; x is longitude minus 105 and y is
     * latitude minus 35, both in degrees.
     */
    private static double offsetLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Longitude counterpart of offsetLat, taking the same x and y.
     */
    private static double offsetLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Prints latitude, a comma, then longitude, e.g. 30.5 and 121.25 give "30.5,121.25".
     */
    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
