/*
 * Thin wrapper that Map.getProjection creates anew on each call; fromScreenLocation wraps the SDK
 * result in a new MyLatLng, with trackIndex left at -1.
 */
package com.solrinia.map;

import android.graphics.Point;

import com.baidu.mapapi.map.Projection;

/**
 * 经纬度与屏幕坐标转换；地图未加载时 mProjection 为 null，两个转换都返回 null
 */
public class MyProjection {
    public final Projection mProjection;

    public MyProjection(Projection projection) {
        mProjection = projection;
    }

    public Point toScreenLocation(MyLatLng latLng) {
        return mProjection == null ? null : mProjection.toScreenLocation(latLng.mLatLng);
    }

    public MyLatLng fromScreenLocation(Point point) {
        return mProjection == null ? null : new MyLatLng(mProjection.fromScreenLocation(point));
    }
}
