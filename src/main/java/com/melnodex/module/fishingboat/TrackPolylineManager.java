/*
 * Builds the map overlays for a recorded boat track: a polyline through the track points, start
 * and end markers, and a marker for each stop, each marker carrying a Bundle that the click
 * handler reads back to fill an info window. setLineTracks turns the track models into mPointsLine
 * and then tells the load-complete listener on the main thread. getOverlayOptions, zoomToSpan and
 * distance all read that shared point list. getOverlayOptions needs mTracks and mPointsLine to
 * hold at least one point each, because it reads their first and last entries. setStopTracks has
 * to come before the overlays are built for stop markers to appear.
 */
package com.melnodex.module.fishingboat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Polyline;
import com.melnodex.R;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.AppManager;
import com.melnodex.module.fishingboat.model.LatLngModel;
import com.solrinia.map.Map;
import com.solrinia.map.MyBitmapDescriptor;
import com.solrinia.map.MyLatLng;
import com.solrinia.map.MyMarker;
import com.solrinia.map.MyMarkerOptions;
import com.solrinia.map.MyOverlayManager;
import com.solrinia.map.MyOverlayOptions;
import com.solrinia.map.MyPolyline;
import com.solrinia.map.MyPolylineOptions;
import com.solrinia.utils.MapUtil;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TrackPolylineManager extends MyOverlayManager {
    private Map mMap;
    private List<LatLngModel> mTracks;

    private String mIcon;
    private String mTitle;

    private int mTrackColor;
    private MyBitmapDescriptor mCar;
    private final MyBitmapDescriptor mStart;
    private final MyBitmapDescriptor mStop;
    private final MyBitmapDescriptor mEnd;

    private MyPolyline mLineOverlay;

    int progress = 0;
    int pAngle = 0;

    private Marker mMarkerCar;

    /**
     * Pixel height of the stop-marker bitmap, used as the vertical offset that lifts the info
     * window above the marker and recentres the map.
     */
    private int mMarkerHeight;

    /**
     * Stop periods, each with start and end dates and a position; a null or empty list just means
     * no stop markers.
     */
    private List<LatLngModel> stopTrack;
    /**
     * Track coordinates in model order, filled by setLineTracks and shared by the polyline, the
     * start and end markers, zoomToSpan and distance.
     */
    private List<MyLatLng> mPointsLine;
    /**
     * Last total computed by distance(); stays 0 until that method runs.
     */
    double vDistance = 0;

    private OnTraceNavListener mOnTraceNavListener;

    public interface OnTraceNavListener {
        void onTraceNav(MyLatLng latLng);
    }

    private OnLoadCompleteListener mOnLoadCompleteListener;

    public interface OnLoadCompleteListener {
        void onLoadComplete();
    }

    private Context mContext;

    public TrackPolylineManager(Context context, Map map) {
        super(map);
        mPointsLine = new ArrayList<>();
        this.mMap = map;
        this.mContext = context;
        mTrackColor = AppManager.getApp().getResources().getColor(R.color.common_mark_my_text);
        mStart = new MyBitmapDescriptor(R.mipmap.track_marker_start);
        mStop = new MyBitmapDescriptor(R.mipmap.device_marker_stop);
        mEnd = new MyBitmapDescriptor(R.mipmap.track_marker_end);

        // The cast assumes this mipmap decodes to a BitmapDrawable; the height is measured once
        // here and reused for every info window.
        BitmapDrawable bd = (BitmapDrawable) AppManager.getApp().getResources().getDrawable(R.mipmap.device_marker_stop);
        mMarkerHeight = bd.getBitmap().getHeight();
    }

    @Override
    public List<MyOverlayOptions> getOverlayOptions() {
        List<MyOverlayOptions> tempList = new ArrayList<>();

        //轨迹线
        MyPolylineOptions polylineOptions = new MyPolylineOptions()
                .width(8f)
                .color(mTrackColor).addAll(mPointsLine);
        tempList.add(new MyOverlayOptions(polylineOptions.getPolylineOptions()));

        //添加开始位置
        Bundle startBundle = new Bundle();
        // The start bundle reads the first model, while the marker position is taken from
        // mPointsLine at index 0; both come from the same index of the same track, so they
        // describe one point. isStopPoint is false, so the info window shows only gpsTime.
        LatLngModel startModel = mTracks.get(0);
        startBundle.putBoolean("isStopPoint", false);
        startBundle.putString("gpsTime", startModel.getCreateTime());
        startBundle.putDouble("lat", startModel.getLat());
        startBundle.putDouble("lng", startModel.getLng());

        MyMarkerOptions startMarker = new MyMarkerOptions().position(mPointsLine.get(0)).icon(mStart);
        tempList.add(new MyOverlayOptions(startMarker.mMarkerOptions.extraInfo(startBundle)));

        //添加结束位置
        MyMarkerOptions endMarker = new MyMarkerOptions().position(mPointsLine.get(mPointsLine.size() - 1)).icon(mEnd);
        LatLngModel endModel = mTracks.get(mTracks.size() - 1);
        Bundle endBundle = new Bundle();
        endBundle.putBoolean("isStopPoint", false);
        endBundle.putString("gpsTime", endModel.getCreateTime());
        endBundle.putDouble("lat", endModel.getLat());
        endBundle.putDouble("lng", endModel.getLng());
        tempList.add(new MyOverlayOptions(endMarker.mMarkerOptions.extraInfo(endBundle)));

        //各停留点
        if (!(stopTrack == null || stopTrack.isEmpty())) {
            for (LatLngModel stopModel : stopTrack) {
                // A latitude or longitude of exactly 0 is treated as a missing fix and gets no
                // marker, so (0, 121.5) is skipped.
                if (stopModel.getLat() == 0 || stopModel.getLng() == 0) {
                    continue;
                }
                MyLatLng latLngP = new MyLatLng(stopModel.getLat(), stopModel.getLng());
                MyMarkerOptions stopMarker = new MyMarkerOptions().position(latLngP).icon(mStop);
                Bundle bundle = new Bundle();
                bundle.putString("start", stopModel.getStartDate());
                bundle.putString("end", stopModel.getEndDate());
                // The duration is worked out once here; it is null when a date is missing or
                // unparsable, and showInfoWindow then shows no window for that stop.
                bundle.putString("dur", duration(stopModel.getStartDate(), stopModel.getEndDate()));
                bundle.putDouble("lat", stopModel.getLat());
                bundle.putDouble("lng", stopModel.getLng());
                bundle.putBoolean("isStopPoint", true);
                tempList.add(new MyOverlayOptions(stopMarker.mMarkerOptions.extraInfo(bundle)));
            }
        }

        return tempList;
    }

    @Override
    public boolean onMarkerClick(MyMarker marker) {
        showInfoWindow(marker);
        return false;
    }

    public void reset() {
        progress = 0;
        pAngle = 0;

        // Clearing the shared list lets a new setLineTracks start from empty instead of appending
        // to the previous track's points.
        if (!mPointsLine.isEmpty()) {
            mPointsLine.clear();
        }

    }

    @SuppressLint("CheckResult")
    public void setLineTracks(final List<LatLngModel> tracks) {
        this.mTracks = tracks;
        this.reset();
        // With no subscribeOn, the conversion in flatMap runs synchronously on the calling thread;
        // observeOn only moves onNext, and so the load-complete callback, onto the main thread.
        Flowable.just(tracks).flatMap(new Function<List<LatLngModel>, Publisher<List<MyLatLng>>>() {
            @Override
            public Publisher<List<MyLatLng>> apply(List<LatLngModel> models) throws Exception {
                for (int i = 0; i < models.size(); i++) {
                    LatLngModel model = models.get(i);
                    MyLatLng point = new MyLatLng(model.getLat(), model.getLng());
                    mPointsLine.add(point);
                }
                // Emits the same list object that was just filled, so onNext assigns mPointsLine
                // to itself.
                return Flowable.just(mPointsLine);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoteSubscriber<List<MyLatLng>>() {
            @Override
            public void onNext(List<MyLatLng> points) {
                mPointsLine = points;
                if (null != mOnLoadCompleteListener) {
                    mOnLoadCompleteListener.onLoadComplete();
                }
            }
        });
    }


    public void setStopTracks(List<LatLngModel> stopTracks) {
        this.stopTrack = stopTracks;
    }

    @Override
    public void zoomToSpan() {
        // Fits the camera to every track point, so it is meaningful only after the load-complete
        // callback has fired.
        MapUtil.setLatLngBounds(mPointsLine, mMap, true);
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setOnTraceNavListener(OnTraceNavListener onTraceNavListener) {
        this.mOnTraceNavListener = onTraceNavListener;
    }


    public void setOnLoadCompleteListener(OnLoadCompleteListener listener) {
        this.mOnLoadCompleteListener = listener;
    }

    private void showInfoWindow(final MyMarker pMarker) {
        View infoView = LayoutInflater.from(mContext).inflate(R.layout.common_info_window2, null);
        TextView title = infoView.findViewById(R.id.common_gt_tv);
        ImageView ivNav = infoView.findViewById(R.id.trace_nav_icon);
        TextView tvStart = infoView.findViewById(R.id.start_time);
        TextView tvDuration = infoView.findViewById(R.id.end_time);
        TextView tvEnd = infoView.findViewById(R.id.save_time);
        TextView tvAddress = infoView.findViewById(R.id.stop_address);

        Bundle bundle = pMarker.getExtraInfo();

        // For start and end markers, end and dur stay null; their views are hidden below, so the
        // null text is never visible.
        String start = null, end = null, dur = null;

        if (bundle != null) {
            double lat = bundle.getDouble("lat");
            double lng = bundle.getDouble("lng");
            if (bundle.getBoolean("isStopPoint")) {
                //停留点有时分秒
                start = bundle.getString("start");
                end = bundle.getString("end");
                dur = bundle.getString("dur");

                if (start == null || end == null || dur == null) {
                    //不显示infoWindow
                    mMap.showWindowInfo(pMarker.mMyLatLng, null, 0);
                    return;
                }
                tvDuration.setVisibility(View.VISIBLE);
                tvEnd.setVisibility(View.VISIBLE);
            } else {
                start = bundle.getString("gpsTime");
                tvDuration.setVisibility(View.GONE);
                tvEnd.setVisibility(View.GONE);
            }
        } else {
            // A marker without extra info gets a null view, the same call used above when a stop
            // is missing a field.
            mMap.showWindowInfo(pMarker.mMyLatLng, null, 0);
            return;
        }

        title.setText(mTitle);
        // For start and end markers this line carries the bundle's gpsTime rather than a stop
        // start.
        tvStart.setText(String.format("%s：%s", "开始时间：", start));
        tvDuration.setText(String.format("%s：%s", "结束时间", end));
        tvEnd.setText(String.format("%s：%s", "时长：", dur));

        ivNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTraceNavListener != null) {
                    // The listener receives the marker position after it passes through
                    // convertBaiduToGPS, not the raw map coordinate.
                    mOnTraceNavListener.onTraceNav(pMarker.mMyLatLng.convertBaiduToGPS(pMarker.mMyLatLng));
                }
            }
        });

        // The negative offset places the window above the marker icon; the map is then recentred
        // so the inflated view stays on screen.
        mMap.showWindowInfo(pMarker.mMyLatLng, infoView, -mMarkerHeight);
        pMarker.showInfoWindow();
        MapUtil.moveMapWindowCenter(mMap, pMarker.mMyLatLng, infoView, mMarkerHeight);
    }

    /**
     * The stop's length as H:mm:ss, or null when either time is missing or not yyyy-MM-dd HH:mm:ss.
     */
    private static String duration(String start, String end) {
        if (start == null || end == null) {
            return null;
        }
        // A new formatter is created on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            // Worked example: start 2020-01-01 08:00:00 and end 2020-01-01 09:05:07 differ by 3907
            // seconds, which prints as "1:05:07". Hours are not capped, so 26 hours prints as
            // "26:00:00".
            long seconds = (format.parse(end).getTime() - format.parse(start).getTime()) / 1000;
            return String.format(Locale.CHINA, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        } catch (ParseException e) {
            return null;
        }
    }

    public void setIcon(String icon) {
        this.mIcon = icon;
    }

    /**
     * Releases the bitmaps behind the marker icons; getOverlayOptions reuses these descriptors, so
     * call this only once the overlays are no longer needed.
     */
    public void destroy() {
        if (mStart != null) {
            mStart.recycle();
        }

        if (mStop != null) {
            mStop.recycle();
        }

        if (mEnd != null) {
            mEnd.recycle();
        }

        if (mEnd != null) {
            mEnd.recycle();
        }
    }

    /**
     * Adds up the map's distance between each pair of consecutive points, so three points give
     * d(p0,p1) + d(p1,p2). An empty or single-point track gives 0, and the result is cached in
     * vDistance.
     */
    public double distance() {
        vDistance = 0;

        if (!mPointsLine.isEmpty()) {
            for (int i = 0; i < mPointsLine.size(); i++) {
                if (i > 0) {
                    MyLatLng a = mPointsLine.get(i - 1);
                    MyLatLng b = mPointsLine.get(i);
                    vDistance += mMap.getDistance(a.mLatLng, b.mLatLng);
                }
            }
        }
        return vDistance;
    }

    /**
     * Returns the cached total without recomputing it, so it reflects the track as it stood at the
     * last distance() call.
     */
    public double getDistance() {
        return vDistance;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
