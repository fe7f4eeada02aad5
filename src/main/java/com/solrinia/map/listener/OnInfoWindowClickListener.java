/*
 * Single-method callback that is handed the MyMarker whose info window was clicked.
 */
package com.solrinia.map.listener;

import com.solrinia.map.MyMarker;

/**
 * 点击泡泡监听器
 */
public interface OnInfoWindowClickListener {
    void onInfoWindowClick(MyMarker myMarker);
}
