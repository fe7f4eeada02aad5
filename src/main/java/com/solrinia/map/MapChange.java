package com.solrinia.map;

import com.baidu.mapapi.map.MapStatus;

/**
 * 地图状态变化：中心点与缩放级别
 */
public class MapChange {
    public final MyLatLng target;
    public final float zoom;

    public MapChange(MapStatus status) {
        target = new MyLatLng(status.target);
        zoom = status.zoom;
    }
}
