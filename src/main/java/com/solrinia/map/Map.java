/*
 * Wraps one map view and its map controller, and forwards camera moves, map type, projection,
 * my-location display and info windows to the SDK. The info window on screen is remembered in
 * package fields, so MyMarker.showInfoWindow can move the same view to another marker.
 * showWindowInfo keeps those fields in step with what it shows or hides.
 */
package com.solrinia.map;

import android.location.Location;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

/**
 * 地图（对百度地图的封装）
 */
public class Map {
    public final MapView mMapView;
    public final BaiduMap mBaiduMap;
    /** 当前显示的信息窗口内容及偏移，未显示为 null */
    View mInfoView;
    int mInfoYOffset;

    public Map(MapView mapView) {
        mMapView = mapView;
        mBaiduMap = mapView.getMap();
    }

    public void animateCamera(MyCameraUpdate update) {
        mBaiduMap.animateMapStatus(update.mCameraUpdate);
    }

    public void animateCamera(MyCameraUpdate update, int durationMs) {
        mBaiduMap.animateMapStatus(update.mCameraUpdate, durationMs);
    }

    public float getMaxZoomLevel() {
        return mBaiduMap.getMaxZoomLevel();
    }

    /**
     * 1 普通地图，2 卫星地图
     */
    public int getMapType() {
        return mBaiduMap.getMapType();
    }

    public void setMapType(int type) {
        mBaiduMap.setMapType(type);
    }

    public MyProjection getProjection() {
        return new MyProjection(mBaiduMap.getProjection());
    }

    /**
     * 在地图上显示我的位置
     */
    public void location(MyLatLng latLng) {
        // Enabled on every call, so the first position shows without a separate setup step.
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMyLocationData(new MyLocationData.Builder()
                .latitude(latLng.latitude)
                .longitude(latLng.longitude)
                .build());
    }

    /**
     * 在 latLng 处显示信息窗口，yOffset 为窗口底边相对该点的 y 偏移；view 为 null 时隐藏信息窗口
     */
    public void showWindowInfo(MyLatLng latLng, View view, int yOffset) {
        // A null view hides the window and clears mInfoView, so MyMarker stops re-showing it;
        // mInfoYOffset keeps its old value.
        if (view == null) {
            mBaiduMap.hideInfoWindow();
            mInfoView = null;
            return;
        }
        mInfoView = view;
        mInfoYOffset = yOffset;
        mBaiduMap.showInfoWindow(new InfoWindow(view, latLng.mLatLng, yOffset));
    }

    /**
     * 两点间距离（米）
     */
    public double getDistance(LatLng a, LatLng b) {
        // distanceBetween puts the distance in slot 0 and writes bearings only into longer arrays,
        // so one slot is enough here.
        float[] results = new float[1];
        Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, results);
        return results[0];
    }
}
