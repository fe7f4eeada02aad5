/*
 * Pairs an SDK marker with its owning Map and with a coordinate copied from the marker's position
 * at construction, so later moves of the marker do not update mMyLatLng.
 */
package com.solrinia.map;

import android.os.Bundle;

import com.baidu.mapapi.map.Marker;

/**
 * 地图上的标记物
 */
public class MyMarker {
    private final Map mMap;
    public final Marker mMarker;
    public final MyLatLng mMyLatLng;

    public MyMarker(Map map, Marker marker) {
        mMap = map;
        mMarker = marker;
        mMyLatLng = new MyLatLng(marker.getPosition());
    }

    public Bundle getExtraInfo() {
        return mMarker.getExtraInfo();
    }

    /**
     * 把地图当前的信息窗口移到本标记物上，并把标记物置顶
     */
    public void showInfoWindow() {
        // The marker is raised even when no window is open; the window is moved only while Map
        // still holds a view.
        mMarker.setToTop();
        if (mMap.mInfoView != null) {
            mMap.showWindowInfo(mMyLatLng, mMap.mInfoView, mMap.mInfoYOffset);
        }
    }
}
