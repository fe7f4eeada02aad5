package com.solrinia.map.listener;

import com.baidu.mapapi.map.BaiduMap;

/**
 * 点击线监听器
 */
public interface OnPolylineClickListener extends BaiduMap.OnPolylineClickListener {
}
