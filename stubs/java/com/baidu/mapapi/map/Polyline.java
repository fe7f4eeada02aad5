// Stand-in for the Baidu Map SDK (not served by any registry): a line held by a BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    final PolylineOptions mOptions;

    Polyline(PolylineOptions options) {
        mOptions = options;
        mExtraInfo = options.mExtraInfo;
    }

    public List<LatLng> getPoints() {
        return mOptions.mPoints;
    }

    public int getColor() {
        return mOptions.mColor;
    }

    public int getWidth() {
        return mOptions.mWidth;
    }
}
