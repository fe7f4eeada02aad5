// Stand-in for the Baidu Map SDK (not served by any registry): a plain FrameLayout holding a BaiduMap. A tap
// clicks the marker under it (or the line, or the map); pressing a draggable marker and moving drags it. An info
// window's view is a child placed above its position.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap mMap = new BaiduMap(this);
    private boolean mZoomControlsShown = true;
    private boolean mResumed;
    private float mDownX, mDownY;
    private Marker mPressedMarker;
    private boolean mDragging;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    /**
     * Only stored: no zoom buttons are drawn here, whereas the SDK's MapView shows or hides its
     * zoom controls.
     */
    public void showZoomControls(boolean show) {
        mZoomControlsShown = show;
    }

    /**
     * These lifecycle calls only set a flag here; the SDK's MapView resumes and pauses its map
     * with them.
     */
    public void onResume() {
        mResumed = true;
    }

    public void onPause() {
        mResumed = false;
    }

    public void onDestroy() {
        mResumed = false;
        mMap.clear();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = mMap.mInfoWindow;
        if (window != null && window.mView.getParent() == this && window.mPosition != null) {
            View v = window.mView;
            Point p = mMap.toScreen(window.mPosition);
            int l = p.x - v.getMeasuredWidth() / 2;
            int t = p.y + window.mYOffset - v.getMeasuredHeight();
            v.layout(l, t, l + v.getMeasuredWidth(), t + v.getMeasuredHeight());
        }
    }

    /**
     * Unlike the SDK's MapView, touches never pan or zoom the map; only taps and marker drags are
     * handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        boolean moved = Math.hypot(x - mDownX, y - mDownY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = x;
                mDownY = y;
                Marker marker = mMap.markerAt(x, y);
                mPressedMarker = marker != null && marker.isDraggable() ? marker : null;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mPressedMarker != null && (mDragging || moved)) {
                    if (!mDragging) {
                        mDragging = true;
                        mMap.dragStart(mPressedMarker);
                    }
                    mMap.dragTo(mPressedMarker, x, y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mMap.dragTo(mPressedMarker, x, y);
                    mMap.dragEnd(mPressedMarker);
                } else if (!moved) {
                    mMap.tap(x, y);
                }
                mPressedMarker = null;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPressedMarker = null;
                mDragging = false;
                return true;
            default:
                return true;
        }
    }
}
