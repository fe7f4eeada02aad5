package com.solrinia.map.listener;

import com.solrinia.map.MyLatLng;

/**
 * One callback carries both the coordinates and the address, location first.
 */
public interface OnLocationListener {

    /**
     * @param address - 当前地址
     *
     * @param location - 当前位置
     */
    void onLocationResult(MyLatLng location, String address);

}
