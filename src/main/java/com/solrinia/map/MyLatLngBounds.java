/*
 * Box spanning two corner points; the SDK builder grows the box to contain each included point.
 */
package com.solrinia.map;

import com.baidu.mapapi.model.LatLngBounds;

/**
 * 经纬度范围（两个对角点围成的矩形）
 */
public class MyLatLngBounds {
    public final LatLngBounds mLatLngBounds;

    public MyLatLngBounds(MyLatLng southwest, MyLatLng northeast) {
        mLatLngBounds = new LatLngBounds.Builder().include(southwest.mLatLng).include(northeast.mLatLng).build();
    }
}
