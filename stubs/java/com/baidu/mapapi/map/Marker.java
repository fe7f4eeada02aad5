// Stand-in for the Baidu Map SDK (not served by any registry): a marker held by a BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    final MarkerOptions mOptions;
    LatLng mPosition;
    BitmapDescriptor mIcon;
    String mTitle;
    boolean mDraggable;

    Marker(MarkerOptions options) {
        mOptions = options;
        mPosition = options.mPosition;
        mIcon = options.mIcon;
        mExtraInfo = options.mExtraInfo;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public void setPosition(LatLng position) {
        mPosition = position;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public boolean isDraggable() {
        return mDraggable;
    }

    public void setDraggable(boolean draggable) {
        mDraggable = draggable;
    }

    /** Draws (and hit-tests) this marker above the others. */
    public void setToTop() {
        if (mMap != null && mMap.mOverlays.remove(this)) {
            mMap.mOverlays.add(this);
        }
    }
}
