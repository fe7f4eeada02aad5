/*
 * Marker click callback that receives the MyMarker and returns a boolean result to its caller.
 */
package com.solrinia.map.listener;

import com.solrinia.map.MyMarker;

/**
 * 点击标记物监听
 */
public interface OnMarkerClickListener {
    boolean onMarkerClick(MyMarker myMarker);
}
