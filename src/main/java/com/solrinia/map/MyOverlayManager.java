/*
 * Base for a group of overlays: subclasses return the options to draw and zoom the map to fit
 * them. Subclasses may also override the click handlers, which return false by default, so the
 * click is not consumed.
 */
package com.solrinia.map;

import com.baidu.mapapi.map.Polyline;
import com.solrinia.map.listener.OnMarkerClickListener;
import com.solrinia.map.listener.OnPolylineClickListener;

import java.util.List;

/**
 * 一组覆盖物的管理：子类给出覆盖物参数与缩放范围，并处理标记物与折线的点击
 */
public abstract class MyOverlayManager implements OnMarkerClickListener, OnPolylineClickListener {

    /**
     * The map argument is not kept.
     */
    public MyOverlayManager(Map map) {
    }

    public abstract List<MyOverlayOptions> getOverlayOptions();

    @Override
    public boolean onMarkerClick(MyMarker marker) {
        return false;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }

    /**
     * 缩放地图，使所有覆盖物都在视野内
     */
    public abstract void zoomToSpan();
}
