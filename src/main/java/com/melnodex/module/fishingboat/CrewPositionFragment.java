/*
 * Shows the latest positions of a fishing boat's crew as markers on a Baidu map. newInstance packs
 * a FishingBoatEntity into the arguments, and processLogic attaches to the injected
 * CrewPositionListContract presenter, reads the fisher id and name from that entity and requests
 * the crew dynamics; the title bar's right button repeats the request. Results arrive in
 * getCrewPositionListSucceed, which after 100 ms on the injected Handler clears the map, adds one
 * marker per position and fits the camera to them. Each marker carries its list index so a tap can
 * open an info window built from the matching entry of crewPositionModeList.
 */
package com.melnodex.module.fishingboat;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.melnodex.R;
import com.melnodex.base.model.CrewPositionMode;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.utils.lgi.L;
import com.melnodex.base.utils.lgi.MyToos;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.module.fishingboat.model.FishingBoatEntity;
import com.melnodex.module.fishingboat.presenter.CrewPositionListContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CrewPositionFragment extends BaseFragment implements CrewPositionListContract.IView {

    private BaiduMap mBaiduMap;
    MapView mMapView;
    @Inject
    Handler mHandler;
    /**
     * Kept from the arguments so onClickRightCtv can send the same request; both stay null if the
     * arguments hold no entity.
     */
    private String mFisherId;
    private String mName;


    /**
     * The entity is stored under the class's simple name, the same key processLogic reads back.
     */
    public static CrewPositionFragment newInstance(FishingBoatEntity mFishingBoatEntity) {
        Bundle args = new Bundle();
        args.putSerializable(CrewPositionFragment.class.getSimpleName(), mFishingBoatEntity);
        CrewPositionFragment fragment = new CrewPositionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_crew_position;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("船员动态");
        // The Baidu SDK is initialised here, before the MapView is looked up and its map
        // configured.
        SDKInitializer.initialize(getActivity());
        mTitleBar.setRightDrawable(R.mipmap.ic_crew_position_refresh);
        mMapView = (MapView) findViewById(R.id.map_view);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        // 不显示地图缩放控件（按钮控制栏） 传入false后，地图放大维度按钮将消失
        mMapView.showZoomControls(false);
        // Only the MapView child at index 1 is hidden, and only when it is an ImageView or
        // ZoomControls; any other view there is left visible.
        View view = mMapView.getChildAt(1);
        if (view != null && (view instanceof ImageView || view instanceof ZoomControls)) {
            view.setVisibility(View.INVISIBLE);
        }
        openLocation();
    }

    @Override
    public void onClickRightCtv() {
        // Reuses the id and name set in processLogic, so the refresh asks for the same fisher as
        // the first load.
        presenter.fisherDynamic(mFisherId,mName);
    }

    @Override
    public void onSupportVisible() {
        StatusBarUtil.setLightMode(getActivity());
    }


    @Override
    protected void setListener() {
        // Only markers tagged with markeyType_path, as addMarker tags them, open an info window;
        // the listener returns true for every marker, taps on other types included.
        mBaiduMap.setOnMarkerClickListener(marker -> {
            Bundle bundle = marker.getExtraInfo();
            if (bundle!=null){
                String type = bundle.getString("type");
                // getInt gives 0 when the key is absent, which would open the first crew entry.
                int position = bundle.getInt("position");
                if (markeyType_path.equals(type)) {
                    showMarkerInfoWindow(marker,position);
                } else {
                    L.i("!equals");
                }
            }else {
                L.i("bundle==null");
            }
            return true;
        });

    }

    @Inject
    CrewPositionListContract.Presenter presenter;

    /**
     * Markers from the latest draw, cleared with the map each time getCrewPositionListSucceed
     * runs.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * 轨迹
     */
    private final String markeyType_path = "轨迹";


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Attaching the view first lets the presenter deliver the fisherDynamic result to this
        // fragment.
        presenter.takeView(this);
        Bundle bundle = getArguments();
        if (bundle!=null){
            // A missing key gives null here, and then no request is sent.
            FishingBoatEntity mFishingBoatEntity =(FishingBoatEntity)bundle.getSerializable(CrewPositionFragment.class.getSimpleName());
            if (mFishingBoatEntity!=null){
                mFisherId = mFishingBoatEntity.getFisherId();
                // getFisher() must not be null, or this line throws before the request is made.
                mName = mFishingBoatEntity.getFisher().getName();
                presenter.fisherDynamic(mFisherId,mName);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
    }

    @Override
    public void onDestroy() {
        // The pending draw task is removed first so it cannot run against the map after
        // mMapView.onDestroy below.
        if (mShowPositionsTask != null) {
            mHandler.removeCallbacks(mShowPositionsTask);
        }
        super.onDestroy();
        if (mMapView!=null){
            mMapView.onDestroy();
        }

    }

    // 初始化定位和配置参数
    private LocationClientOption option;

    private void openLocation() {
        Log.i("tag1", "----55555555555------------------------->");
        option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(0);// 默认为0，0的话为单次定·位。
        option.setAddrType("all");// 返回的定位结果包含地址信息
    }

    /**
     * Filled in the same order as the markers are added, so a marker's stored index points at its
     * own entry.
     */
    private List<CrewPositionMode> crewPositionModeList = new ArrayList<>();
    List<LatLng> latLngs=new ArrayList<>();
    private void setData() {
        crewPositionModeList.clear();
        latLngs.clear();
        mBaiduMap.clear();
    }




    /*标记marker*/
    public void addMarker(LatLng mLatLng,int position) {
        // The icon is the map_seaman_location layout turned into a bitmap, and the bundle tags the
        // marker with the path type and its index for the click handler. Any exception is printed
        // and only that marker is skipped, while the other markers keep their original indices.
        try {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromView(LayoutInflater.from(mActivity).inflate(R.layout.map_seaman_location, null));
            // 构建MarkerOption，用于在地图上添加Marker
            MarkerOptions options = new MarkerOptions().position(mLatLng).icon(icon);
            // 在地图上添加Marker，并显示

            Marker mMarker = (Marker) mBaiduMap.addOverlay(options);
            //创建 Bundle 并添加数据
            Bundle bundle = new Bundle();
            //存放数据
            bundle.putString("type", markeyType_path);
            bundle.putInt("position", position);
            //将 Bundle 添加到 Marker 中
            mMarker.setExtraInfo(bundle);
            markerList.add(mMarker);
            L.i("添加一个点");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMarkerInfoWindow(Marker marker, int position) {
        View v = View.inflate(getActivity(), R.layout.dialog_map_fisher, null);

        // Width is three quarters of the screen width, e.g. 1080 px gives 810; ll_all must have
        // LinearLayout params for setViewSizePX's cast.
        CrewPositionFragment.setViewSizePX(v.findViewById(R.id.ll_all), UIUtil.getScreenWidth() * 3 / 4, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tv_name = v.findViewById(R.id.tv_name);
        TextView tv_electricity = v.findViewById(R.id.tv_electricity);
        TextView tv_ll = v.findViewById(R.id.tv_ll);
        TextView tv_time = v.findViewById(R.id.tv_time);
        // position comes from the tapped marker's bundle and indexes the list rebuilt in the last
        // draw.
        CrewPositionMode mCrewPositionMode = crewPositionModeList.get(position);
        tv_name.setText(mCrewPositionMode.getName());

        // An empty value shows 0%, a value of exactly "%" is kept, and anything else gets % added,
        // e.g. 85 becomes 85%.
        String electricity = mCrewPositionMode.getElectricity();
        if (TextUtils.isEmpty(electricity)){
            electricity = "0%";
        }else if (!electricity.equals("%")){
            electricity = electricity+"%";
        }
        tv_electricity.setText(electricity);

        // Longitude is passed before latitude, each first run through to2Double.
        tv_ll.setText(MyToos.getLanAndLng(MyToos.to2Double(mCrewPositionMode.getLng()),
                MyToos.to2Double(mCrewPositionMode.getLat())));
        tv_time.setText(mCrewPositionMode.getUpdateTime());

        // The window is anchored at the marker with a y offset of minus 35 dp converted to pixels.
        InfoWindow mInfoWindow = new InfoWindow(v, marker.getPosition(), -UIUtil.dp2px(35));
        //显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    String startDate,endDate;

    /**
     * Holds the last draw task posted to mHandler so onDestroy can cancel it.
     */
    private Runnable mShowPositionsTask;

    /**
     * The view's layout params must be LinearLayout.LayoutParams, or the cast throws a
     * ClassCastException.
     */
    public static void setViewSizePX(View view, int wPX, int hPX) {
        LinearLayout.LayoutParams laParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        laParams.width = wPX;
        laParams.height = hPX;
        view.setLayoutParams(laParams);
    }


    @Override
    public void getCrewPositionListSucceed(List<CrewPositionMode> crewPositionModes) {
        // The map is redrawn 100 ms after the result arrives, and the task is stored in
        // mShowPositionsTask as it is posted.
        mHandler.postDelayed(mShowPositionsTask = () -> {
            crewPositionModeList.clear();
            mBaiduMap.clear();
            markerList.clear();
            LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

            for (int i = 0; i <crewPositionModes.size(); i++) {
                CrewPositionMode mCrewPositionMode = crewPositionModes.get(i);
                crewPositionModeList.add(mCrewPositionMode);
                LatLng newLatLng;

                // Latitude and longitude arrive as strings; a null or non-numeric value makes
                // parseDouble throw, which ends the task at that entry.
                newLatLng = new LatLng(Double.parseDouble(mCrewPositionMode.getLat()), Double.parseDouble(mCrewPositionMode.getLng()));

                // Every parsed point widens the bounds that the camera is fitted to after the
                // loop.
                boundsBuilder.include(newLatLng);
                addMarker(newLatLng, i);


            }
            // The camera moves to fit every crew position added in the loop, and stays put when there is none.
            if (!crewPositionModes.isEmpty()) {
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(boundsBuilder.build()));
            }
        }, 100);
    }




}
