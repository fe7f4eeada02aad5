package com.solrinia.map;

/**
 * 地图状态变化：中心点与缩放级别
 */
public class MapChange {
}
