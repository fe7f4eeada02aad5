/*
 * Fluent builder over SDK marker options: position and icon unwrap the app's types into the one
 * options object that callers read from mMarkerOptions.
 */
package com.solrinia.map;

import com.baidu.mapapi.map.MarkerOptions;

/**
 * 标记物参数
 */
public class MyMarkerOptions {
    public final MarkerOptions mMarkerOptions = new MarkerOptions();

    public MyMarkerOptions position(MyLatLng latLng) {
        mMarkerOptions.position(latLng.mLatLng);
        return this;
    }

    public MyMarkerOptions icon(MyBitmapDescriptor icon) {
        mMarkerOptions.icon(icon.mBitmapDescriptor);
        return this;
    }
}
