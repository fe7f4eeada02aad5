package com.solrinia.map;

import com.baidu.mapapi.map.Polyline;

/**
 * 地图上的折线
 */
public class MyPolyline {
    public final Polyline mPolyline;

    public MyPolyline(Polyline polyline) {
        mPolyline = polyline;
    }
}
