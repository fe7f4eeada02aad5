/*
 * Mutable camera update: each new* call replaces the wrapped status update and returns this, so
 * only the last call counts. One of these calls must run before the object goes to
 * Map.animateCamera, because mCameraUpdate starts as null.
 */
package com.solrinia.map;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;

/**
 * 地图视角变化，用 Map.animateCamera 执行
 */
public class MyCameraUpdate {
    public MapStatusUpdate mCameraUpdate;

    public MyCameraUpdate newLatLng(MyLatLng latLng) {
        mCameraUpdate = MapStatusUpdateFactory.newLatLng(latLng.mLatLng);
        return this;
    }

    public MyCameraUpdate newLatLngZoom(MyLatLng latLng, float zoom) {
        mCameraUpdate = MapStatusUpdateFactory.newLatLngZoom(latLng.mLatLng, zoom);
        return this;
    }

    public MyCameraUpdate newLatLngBounds(MyLatLngBounds bounds) {
        mCameraUpdate = MapStatusUpdateFactory.newLatLngBounds(bounds.mLatLngBounds);
        return this;
    }
}
