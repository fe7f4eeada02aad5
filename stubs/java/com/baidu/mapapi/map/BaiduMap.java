// Stand-in for the Baidu Map SDK (not served by any registry): the map of a MapView. It keeps its overlays,
// camera (a Web-Mercator view centred on the target), info window and "my location", and hands taps and drags
// that its MapView receives to the listeners set here. Nothing is drawn but the info window view.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;
    /** Hit box used for a marker without a bitmap, in pixels. */
    private static final int TOUCH_SIZE = 48;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    final MapView mMapView;
    /** Bottom first: the last one is on top. */
    final List<Overlay> mOverlays = new ArrayList<>();
    private final UiSettings mUiSettings = new UiSettings();
    private MapStatus mStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private int mMapType = MAP_TYPE_NORMAL;
    InfoWindow mInfoWindow;
    private MyLocationData mLocationData;
    private boolean mMyLocationEnabled;

    private OnMarkerClickListener mMarkerClickListener;
    private OnMarkerDragListener mMarkerDragListener;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public UiSettings getUiSettings() {
        return mUiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mMarkerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        mMarkerDragListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.mMap = this;
        mOverlays.add(overlay);
        return overlay;
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        for (Overlay overlay : mOverlays) {
            overlay.mMap = null;
        }
        mOverlays.clear();
        hideInfoWindow();
    }

    public void showInfoWindow(InfoWindow infoWindow) {
        hideInfoWindow();
        mInfoWindow = infoWindow;
        ViewGroup parent = (ViewGroup) infoWindow.mView.getParent();
        if (parent != null) {
            parent.removeView(infoWindow.mView);
        }
        mMapView.addView(infoWindow.mView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void hideInfoWindow() {
        if (mInfoWindow != null) {
            mMapView.removeView(mInfoWindow.mView);
            mInfoWindow = null;
        }
    }

    /**
     * Only stored here: no location layer is drawn, whereas the SDK's map shows the "my location"
     * point once this is enabled.
     */
    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
    }

    public int getMapType() {
        return mMapType;
    }

    /**
     * Only stored: nothing is drawn, so a type change alters no map tiles as it would in the SDK.
     */
    public void setMapType(int type) {
        mMapType = type;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /** Moves at once: there is no animation. */
    public void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /**
     * The duration is ignored, so the camera jumps at once, whereas the SDK animates over the
     * given milliseconds.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        apply(update);
    }

    /** Null until the map view has a size, as the map is not loaded before. */
    public Projection getProjection() {
        return mMapView.getWidth() > 0 && mMapView.getHeight() > 0 ? new Projection(this) : null;
    }

    private void apply(MapStatusUpdate update) {
        LatLng target = update.mTarget != null ? update.mTarget : mStatus.target;
        float zoom = Float.isNaN(update.mZoom) ? mStatus.zoom : update.mZoom;
        LatLngBounds bounds = update.mBounds;
        if (bounds != null && bounds.northeast != null) {
            double x1 = worldX(bounds.southwest.longitude), x2 = worldX(bounds.northeast.longitude);
            double y1 = worldY(bounds.northeast.latitude), y2 = worldY(bounds.southwest.latitude);
            target = new LatLng(latitudeOf((y1 + y2) / 2), longitudeOf((x1 + x2) / 2));
            int w = mMapView.getWidth(), h = mMapView.getHeight();
            if (w > 0 && h > 0) {
                double scale = Math.min(w / Math.max(x2 - x1, 1e-12), h / Math.max(y2 - y1, 1e-12));
                zoom = (float) (Math.log(scale / 256) / Math.log(2));
            }
        }
        zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        mStatus = new MapStatus(target, zoom);
        mMapView.requestLayout();
    }

    // ---- Web-Mercator camera: world coordinates run 0..1, the target sits at the view centre ----

    private static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double longitudeOf(double worldX) {
        return worldX * 360 - 180;
    }

    private static double latitudeOf(double worldY) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY))));
    }

    private double scale() {
        return 256 * Math.pow(2, mStatus.zoom);
    }

    Point toScreen(LatLng latLng) {
        double s = scale();
        return new Point(
                (int) Math.round(mMapView.getWidth() / 2.0 + (worldX(latLng.longitude) - worldX(mStatus.target.longitude)) * s),
                (int) Math.round(mMapView.getHeight() / 2.0 + (worldY(latLng.latitude) - worldY(mStatus.target.latitude)) * s));
    }

    LatLng fromScreen(float x, float y) {
        double s = scale();
        return new LatLng(latitudeOf(worldY(mStatus.target.latitude) + (y - mMapView.getHeight() / 2.0) / s),
                longitudeOf(worldX(mStatus.target.longitude) + (x - mMapView.getWidth() / 2.0) / s));
    }

    // ---- touches from the MapView ----

    /** The topmost marker whose icon covers the point, or null. */
    Marker markerAt(float x, float y) {
        for (int i = mOverlays.size() - 1; i >= 0; i--) {
            if (!(mOverlays.get(i) instanceof Marker)) {
                continue;
            }
            Marker marker = (Marker) mOverlays.get(i);
            if (marker.mPosition == null) {
                continue;
            }
            Bitmap icon = marker.mIcon == null ? null : marker.mIcon.load(mMapView.getContext());
            int w = icon == null ? TOUCH_SIZE : icon.getWidth();
            int h = icon == null ? TOUCH_SIZE : icon.getHeight();
            Point p = toScreen(marker.mPosition);
            float left = p.x - marker.mOptions.mAnchorX * w;
            float top = p.y - marker.mOptions.mAnchorY * h;
            if (x >= left && x <= left + w && y >= top && y <= top + h) {
                return marker;
            }
        }
        return null;
    }

    void tap(float x, float y) {
        Marker marker = markerAt(x, y);
        if (marker != null) {
            if (mMarkerClickListener != null) {
                mMarkerClickListener.onMarkerClick(marker);
            }
        }
    }

    void dragStart(Marker marker) {
        if (mMarkerDragListener != null) {
            mMarkerDragListener.onMarkerDragStart(marker);
        }
    }

    void dragTo(Marker marker, float x, float y) {
        marker.mPosition = fromScreen(x, y);
        if (mMarkerDragListener != null) {
            mMarkerDragListener.onMarkerDrag(marker);
        }
    }

    void dragEnd(Marker marker) {
        if (mMarkerDragListener != null) {
            mMarkerDragListener.onMarkerDragEnd(marker);
        }
    }
}
