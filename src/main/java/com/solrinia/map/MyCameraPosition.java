package com.solrinia.map;

import com.baidu.mapapi.map.MapStatus;

/**
 * 地图视角：中心点与缩放级别
 */
public class MyCameraPosition {
    public final MyLatLng target;
    public final float zoom;

    public MyCameraPosition(MapStatus status) {
        target = new MyLatLng(status.target);
        zoom = status.zoom;
    }
}
