package com.solrinia.map;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.solrinia.map.listener.OnMarkerClickListener;
import com.solrinia.map.listener.OnPolylineClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组覆盖物的管理：子类给出覆盖物参数，addToMap 画到地图上，并接管地图的标记物与折线点击
 */
public abstract class MyOverlayManager implements OnMarkerClickListener, OnPolylineClickListener {
    private final Map mOverlayMap;
    private final List<Overlay> mOverlays = new ArrayList<>();

    public MyOverlayManager(Map map) {
        mOverlayMap = map;
    }

    public abstract List<MyOverlayOptions> getOverlayOptions();

    /**
     * 先移除已画的覆盖物，再按 getOverlayOptions 重新添加
     */
    public void addToMap() {
        removeFromMap();
        for (MyOverlayOptions options : getOverlayOptions()) {
            mOverlays.add(mOverlayMap.mBaiduMap.addOverlay(options.mOverlayOptions));
        }
        mOverlayMap.setOnMarkerClickListener(this);
        mOverlayMap.mBaiduMap.setOnPolylineClickListener(this);
    }

    public void removeFromMap() {
        for (Overlay overlay : mOverlays) {
            overlay.remove();
        }
        mOverlays.clear();
    }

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
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay overlay : mOverlays) {
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
            } else if (overlay instanceof Polyline) {
                for (LatLng point : ((Polyline) overlay).getPoints()) {
                    builder.include(point);
                }
            }
        }
        LatLngBounds bounds = builder.build();
        if (bounds.northeast != null) {
            mOverlayMap.animateCamera(new MyCameraUpdate().newLatLngBounds(
                    new MyLatLngBounds(new MyLatLng(bounds.southwest), new MyLatLng(bounds.northeast))));
        }
    }
}
