/*
 * Single-method callback that receives a MyCameraPosition value when invoked.
 */
package com.solrinia.map.listener;

import com.solrinia.map.MyCameraPosition;

/**
 * 地图比例尺发生变化回调接口
 */
public interface OnCameraChangeListener {

    void onCameraChange(MyCameraPosition position);

}
