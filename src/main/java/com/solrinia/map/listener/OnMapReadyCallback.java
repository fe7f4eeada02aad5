/*
 * No-argument callback signalling that map initialization has completed.
 */
package com.solrinia.map.listener;

/**
 * 初始化地图完成监听器
 */
public interface OnMapReadyCallback {

    void onMapReady();

}
