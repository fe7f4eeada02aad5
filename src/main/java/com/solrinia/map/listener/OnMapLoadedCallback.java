/*
 * No-argument callback signalling that the map has finished loading.
 */
package com.solrinia.map.listener;

/**
 * 地图加载完成监听
 */
public interface OnMapLoadedCallback {

    void onMapLoaded();

}
