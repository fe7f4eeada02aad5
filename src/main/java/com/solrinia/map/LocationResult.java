/*
 * Holds one place suggestion: its name, its address and its coordinate, each set once in the
 * constructor.
 */
package com.solrinia.map;

/**
 * 地点输入提示结果
 */
public class LocationResult {
    public final String name;
    public final String address;
    public final MyLatLng location;

    public LocationResult(String name, String address, MyLatLng location) {
        this.name = name;
        this.address = address;
        this.location = location;
    }
}
