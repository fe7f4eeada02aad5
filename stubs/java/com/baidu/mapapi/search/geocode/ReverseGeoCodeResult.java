// Stand-in for the Baidu Map SDK search (not served by any registry): the address found for a position.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeResult {
    private final String mAddress;
    private final String mSematicDescription;
    private final LatLng mLocation;

    ReverseGeoCodeResult(String address, String sematicDescription, LatLng location) {
        mAddress = address;
        mSematicDescription = sematicDescription;
        mLocation = location;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getSematicDescription() {
        return mSematicDescription;
    }

    public LatLng getLocation() {
        return mLocation;
    }
}
