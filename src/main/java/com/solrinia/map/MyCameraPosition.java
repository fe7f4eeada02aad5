package com.solrinia.map;

/**
 * 地图视角：中心点与缩放级别
 */
public class MyCameraPosition {
}
