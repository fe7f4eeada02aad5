// Stand-in for the Baidu Map SDK (not served by any registry): gesture switches, kept only.
package com.baidu.mapapi.map;

public final class UiSettings {
    boolean mOverlookingGesturesEnabled = true;

    public void setOverlookingGesturesEnabled(boolean enabled) {
        mOverlookingGesturesEnabled = enabled;
    }
}
