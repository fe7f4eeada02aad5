package com.solrinia.map;

/**
 * 地图上的折线
 */
public class MyPolyline {
}
