// Stand-in for the Baidu Map SDK search (not served by any registry): the address found for a position.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
    private final String mAddress;
    private final String mSematicDescription;

    ReverseGeoCodeResult(String address, String sematicDescription) {
        mAddress = address;
        mSematicDescription = sematicDescription;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getSematicDescription() {
        return mSematicDescription;
    }
}
