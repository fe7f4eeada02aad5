// Stand-in for the Baidu Map SDK (not served by any registry): a view shown above a map position.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public class InfoWindow {
    final View mView;
    final LatLng mPosition;
    /** Pixels added to the y of the window's bottom edge (negative: higher up). */
    final int mYOffset;

    public InfoWindow(View view, LatLng position, int yOffset) {
        mView = view;
        mPosition = position;
        mYOffset = yOffset;
    }
}
