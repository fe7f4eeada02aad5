/*
 * Fluent polyline builder: width, colour and points go into one SDK options object, which callers
 * read through getPolylineOptions.
 */
package com.solrinia.map;

import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线参数
 */
public class MyPolylineOptions {
    private final PolylineOptions mPolylineOptions = new PolylineOptions();
    private final List<LatLng> mPoints = new ArrayList<>();

    public MyPolylineOptions width(float width) {
        // The SDK takes whole pixels, so the fraction is dropped: 3.7f becomes 3.
        mPolylineOptions.width((int) width);
        return this;
    }

    public MyPolylineOptions color(int color) {
        mPolylineOptions.color(color);
        return this;
    }

    /**
     * Points build up across calls because mPoints is never cleared, and the whole list is handed
     * to the options each time; two calls with 2 and 3 points give a 5-point line.
     */
    public MyPolylineOptions addAll(List<MyLatLng> points) {
        for (MyLatLng point : points) {
            mPoints.add(point.mLatLng);
        }
        mPolylineOptions.points(mPoints);
        return this;
    }

    public PolylineOptions getPolylineOptions() {
        return mPolylineOptions;
    }
}
