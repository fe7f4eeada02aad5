/*
 * Shows one coordinate from the fragment arguments on a map with a draggable marker and lets the
 * user confirm a location, which is returned to the caller. newInstance stores the coordinate in
 * the arguments. onEnterAnimationEnd reads it back, starts a reverse-geocode that fills address,
 * centers the map, adds the marker and registers click and drag listeners. Dragging starts a new
 * reverse-geocode for the dropped point. Tapping the marker opens an info window built from the
 * latest address and marker position, whose confirm button sends address, latitude and longitude
 * back through setFragmentResult and pops this fragment. The map view and geocoder are released in
 * onDestroyView.
 */
package com.melnodex.module.fishingboat;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.melnodex.R;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.view.BaseFragment;

import java.text.DecimalFormat;

/**
 * 位置
 */
public class FishLocationFragment extends BaseFragment {
    /**
     * Set in initView. onResume, onPause and onDestroyView forward lifecycle calls to it behind
     * null checks, because onDestroyView clears it.
     */
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    // 纬度
    private double mLatitude;
    // 经度
    private double mLongitude;
    /**
     * Holds the marker added in onEnterAnimationEnd; when a drag ends it is replaced by the
     * dragged marker the listener receives.
     */
    private Marker marker;
    /**
     * Latest reverse-geocoded text, built from the address plus the semantic description. It stays
     * null until the first successful result, and it is the value the confirm button returns.
     */
    private String address;
    /**
     * Created lazily by setLocationView and shared by every lookup; onDestroyView destroys it and
     * sets it to null.
     */
    private GeoCoder mGeoCoder;

    /**
     * Writes the coordinate under "latitude" and "longitude", the same keys onEnterAnimationEnd
     * reads.
     */
    public static FishLocationFragment newInstance(double lat, double lng) {
        Bundle args = new Bundle();
        args.putDouble("latitude", lat);
        args.putDouble("longitude", lng);
        FishLocationFragment fragment = new FishLocationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("渔船位置");
        mMapView = (MapView) findViewById(R.id.map_view);
        mBaiduMap = mMapView.getMap();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null) {
            mMapView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Each object is nulled after release so nothing later touches a destroyed instance; a
        // later setLocationView call would create a fresh geocoder.
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
            mGeoCoder = null;
        }
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Without arguments nothing is set up, so there is no marker and no listeners. A missing
        // key reads as 0.0 through Bundle.getDouble.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mLatitude = bundle.getDouble("latitude");
            mLongitude = bundle.getDouble("longitude");
            // The first lookup starts before the marker exists; its result reaches address
            // asynchronously, so an early tap can find address still null.
            setLocationView(mLatitude, mLongitude);
            // 隐藏地图上放大缩小按钮
            mMapView.showZoomControls(false);
            // 隐藏地图第二个子View（logo或缩放控件）
            View child = mMapView.getChildAt(1);
            // The child at index 1 is hidden only when it is an ImageView or ZoomControls; any
            // other view there stays visible.
            if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
                child.setVisibility(View.GONE);
            }
            // 设置地图中心点 启动的时候居于中心点
            MapStatus mMapStatus = new MapStatus.Builder().target(new LatLng(mLatitude, mLongitude)).build();
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mMapStatus));
            // 添加标记点(可自定义图标)
            LatLng latLng = new LatLng(mLatitude, mLongitude);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_clock_in_now_location);
            // 在地图上添加标记点
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(latLng)
                    .animateType(MarkerOptions.MarkerAnimateType.grow)
                    .icon(bitmap);
            // addOverlay returns a general overlay, which is cast to Marker because MarkerOptions
            // were passed. setDraggable is what lets the drag listener below fire.
            marker = (Marker) mBaiduMap.addOverlay(markerOptions);
            marker.setDraggable(true);
            // 标记点击事件监听
            mBaiduMap.setOnMarkerClickListener(marker -> {
                // The lambda parameter shadows the field, so the window is built for the clicked
                // marker. Returning true marks the click as handled.
                showMarkerInfoWindow(marker);
                return true;
            });
            // 标记拖拽事件监听
            mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
                // 拖拽完毕触发
                @Override
                public void onMarkerDragEnd(Marker mk) {
                    // Geocodes the dropped position so address follows the marker. mLatitude and
                    // mLongitude are not changed here; they are updated only when the info window
                    // is shown.
                    marker = mk;
                    setLocationView(marker.getPosition().latitude, marker.getPosition().longitude);
                }

                @Override
                public void onMarkerDrag(Marker mk) {
                }

                // 开始拖拽
                @Override
                public void onMarkerDragStart(Marker mk) {
                    // Hides any open window when a drag starts, since the window stays anchored at
                    // the old position.
                    mBaiduMap.hideInfoWindow();
                }
            });
        }
    }

    /**
     * 把经纬度转行政位置
     *
     * @param lat
     * @param lng
     */
    private void setLocationView(double lat, double lng) {
        // One GeoCoder is reused for every call. Results overwrite address in the order they arrive.
        if (mGeoCoder == null) {
            mGeoCoder = GeoCoder.newInstance();
        }
        // Every call replaces the listener on the shared geocoder, and the listener writes the
        // field, not a local value.
        GeoCoder geoCoder = mGeoCoder;
        // 设置逆地理编码位置参数监听
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null or failed result leaves address as it was, so the previous text remains.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                // The two parts are joined with no separator.
                address = result.getAddress() + result.getSematicDescription();
            }
        });
        // 设置位置参数
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(new LatLng(lat, lng));
        // 调用逆地理编码接口
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    /**
     * 展示气泡
     *
     * @param marker
     */
    private void showMarkerInfoWindow(Marker marker) {
        // A new window view is inflated on every tap.
        View infoView = View.inflate(getActivity(), R.layout.dialog_info_window_clock_in, null);
        // The width is three quarters of the screen, for example 1080 px gives 810 px.
        // setViewSizePX requires ll_all to sit in a LinearLayout.
        setViewSizePX(infoView.findViewById(R.id.ll_all), UIUtil.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_location = (TextView) infoView.findViewById(R.id.tv_location);
        TextView tvLL = (TextView) infoView.findViewById(R.id.tv_ll);
        TextView tv_affirm = (TextView) infoView.findViewById(R.id.tv_affirm);
        UIUtil.setShadeLToR(tv_affirm, 20, 0xFFF25858, 0xFFFD2FAE);
        // While address is null the text views keep their layout contents, and mLatitude and
        // mLongitude keep their earlier values.
        if (address != null) {
            tv_location.setText(address);
            mLatitude = marker.getPosition().latitude;
            mLongitude = marker.getPosition().longitude;
            String latds = mLatitude < 0 ? "南纬" : "北纬";
            String lngds = mLongitude < 0 ? "西经" : "东经";
            // Longitude comes first, then latitude, each shown as an absolute value to six
            // decimals with a hemisphere label. For example, latitude -12.3456789 gives 南纬 and
            // 12.345679.
            String latStr = lngds + "：" + roundByScale(mLongitude) + "度 - " + latds + "：" + roundByScale(mLatitude) + "度";
            tvLL.setText(latStr);
        }
        // The negative y offset of 40 dp lifts the window above the marker's anchor point.
        InfoWindow infoWindow = new InfoWindow(infoView, marker.getPosition(), -UIUtil.dp2px(40.0F));
        mBaiduMap.showInfoWindow(infoWindow);
        // Confirm returns the current field values, so address is null if no lookup has succeeded
        // yet.
        tv_affirm.setOnClickListener(v -> {
            mBaiduMap.hideInfoWindow();
            Bundle bundle = new Bundle();
            bundle.putString("address", address);
            bundle.putDouble("latitude", mLatitude);
            bundle.putDouble("longitude", mLongitude);
            // The code -1 has the same value as Activity.RESULT_OK.
            setFragmentResult(-1, bundle);
            pop();
        });
    }

    /**
     * Appends six zeros to give the pattern "0.000000", formats the value with DecimalFormat's
     * default HALF_EVEN rounding, then strips a leading minus because the caller shows the sign as
     * a hemisphere label. For example, -114.1234567 becomes "-114.123457" and then "114.123457".
     */
    private String roundByScale(double value) {
        String format = "0.";
        int dsw = 6;//小数点后位数位数
        for (int i = 0; i < dsw; i++) {
            format = format + "0";
        }
        DecimalFormat myformat = new DecimalFormat(format);
        String s = myformat.format(value);
        if (StringUtil.isEmpty(s)) return s;
        if (s.length() > 0 && s.startsWith("-")) {
            s = s.substring(1);
        }
        return s;
    }

    //改变布局尺寸
    private void setViewSizePX(View v, int w, int h) {
        // The cast throws if the view's parent is not a LinearLayout.
        LinearLayout.LayoutParams layoutPrames = (LinearLayout.LayoutParams) v.getLayoutParams();
        layoutPrames.width = w;
        layoutPrames.height = h;
        v.setLayoutParams(layoutPrames);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_crew_position;
    }
}
