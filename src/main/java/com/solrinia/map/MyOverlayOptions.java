/*
 * Holds one SDK overlay option, either a marker or a polyline, so it can be passed around as an
 * app type.
 */
package com.solrinia.map;

import com.baidu.mapapi.map.OverlayOptions;

/**
 * 覆盖物参数（标记物或折线）
 */
public class MyOverlayOptions {
    public final OverlayOptions mOverlayOptions;

    public MyOverlayOptions(OverlayOptions overlayOptions) {
        mOverlayOptions = overlayOptions;
    }
}
