/*
 * Lets a crew member clock in the fishing boat's position on a Baidu map and review the clock-in
 * records for a chosen day. processLogic attaches this view to both presenters, then requests the
 * boat position and the record list. getFishPositionSuccess places the own-position marker, which
 * enables the clock-in button, and getMarinerFisherClockListSuccess redraws the record markers and
 * the line joining them. Picking a place in FishLocationFragment replaces the own marker and
 * coordinates. A clock-in click sends longitude, latitude and remark to the presenter, and on
 * success a dialog is shown and the records are reloaded. The latitude and longitude fields are
 * shared by all these paths and hold the position that gets clocked in.
 */
package com.melnodex.module.fishingboat;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.melnodex.R;
import com.melnodex.base.dialog.MyDialog;
import com.melnodex.base.utils.CalendarUtil;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.utils.datepicker.builder.TimePickerBuilder;
import com.melnodex.base.utils.lgi.DateUtils;
import com.melnodex.base.utils.lgi.L;
import com.melnodex.base.utils.lgi.OKHttpHelp;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.module.fishingboat.presenter.BaiduMapContract;
import com.melnodex.module.home.model.FishPositionModel;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.presenter.contract.ClockInContract;
import com.melnodex.utils.LoginInfoHolder;
import com.melnodex.utils.MyUtils;
import com.wiao.imageloader.loader.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 船员打卡
 */
public class ClockInFragment extends BaseFragment implements ClockInContract.IView, BaiduMapContract.IView {
    /**
     * Positions of the record markers actually added, in list order, used as the vertices of the
     * route polyline; cleared together with markerList on each refresh.
     */
    List<LatLng> recordPointList = new ArrayList<>();
    @Inject
    ClockInContract.Presenter presenter;
    TextView tv_name;
    View ll_clock_in;
    TextView tv_top_time;
    TextView tv_time;
    TextView tv_ll;
    private LocationClientOption option;
    /**
     * Current position to clock in, set from the boat position or from the picked location; both
     * being exactly 0 is treated as no position by the clock-in click.
     */
    double latitude;//纬
    double longitude;//经
    @Inject
    BaiduMapContract.Presenter mBaiduMappresenter;
    MapView mMapView;
    private BaiduMap mBaiduMap;
    TextView tv_location;
    private BDLocation bdLocation;
    private String address;
    /**
     * Time the boat-position request answered, on success or failure; setLocationView(null) shows
     * it while no location is known, or an empty text while it is still 0.
     */
    private long getTime;
    private boolean isReposition;
    TextView tv_clock_in;
    private EditText et_remark;
    /**
     * Own-position marker, titled markeyType_my so the marker click listener can skip it;
     * addMeMarker removes the old one before adding a new one.
     */
    Marker markerMy;
    /**
     * Query range for the record list; startDate also fills the top date label and presets the
     * date picker.
     */
    String endDate;
    String startDate;
    private int mapZoom = 5;


    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_clock_in;
    }

    /**
     * The map SDK is initialised before the MapView's map is read. The button starts disabled
     * through setclockIn(false), and the location labels show their waiting text until a position
     * arrives.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("渔船打卡");
        SDKInitializer.initialize(getActivity());
        // Both dates come from CalendarUtil with day offsets 0 and 1, the same offsets selectTime
        // applies to a picked date.
        startDate = CalendarUtil.getDate_YMD(0);
        endDate = CalendarUtil.getDate_YMD(1);
        iv_avatar = findViewById(R.id.iv_avatar);
        tv_name = findViewById(R.id.tv_name);
        et_remark = findViewById(R.id.et_remark);
        tv_top_time = findViewById(R.id.tv_top_time);

        ll_clock_in = findViewById(R.id.ll_clock_in);
        tv_location = findViewById(R.id.tv_location);
        tv_ll = findViewById(R.id.tv_ll);
        tv_time = findViewById(R.id.tv_time);
        tv_clock_in = findViewById(R.id.tv_clock_in);
        setclockIn(false);
        mMapView = findViewById(R.id.map_view);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);//取消 3D 视角：
        setLocationView(null);
        tv_top_time.setText(startDate);
        //去掉百度地图底部缩放
        mMapView.showZoomControls(false);
        // Hides the map view's second child when it is an image or a zoom control, alongside
        // turning off the built-in zoom buttons.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }


        mBaiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            //拖动结束
            @Override
            public void onMarkerDragEnd(Marker marker) {
                // On drag end the marker becomes markerMy and its position is reverse-geocoded;
                // the callback stores address plus semantic description only in the address field,
                // without touching the labels, and each GeoCoder is destroyed in its own callback.
                L.i(marker.getPosition().longitude + "");
                markerMy = marker;

                ReverseGeoCodeOption option = new ReverseGeoCodeOption();
                GeoCoder geoCoder = GeoCoder.newInstance();
                geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                    @Override
                    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                    }

                    @Override
                    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                        address = reverseGeoCodeResult.getAddress() + reverseGeoCodeResult.getSematicDescription();
                        geoCoder.destroy();
                    }
                });
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(markerMy.getPosition()));


            }

            @Override
            public void onMarkerDrag(Marker arg0) {

            }

            @Override
            public void onMarkerDragStart(Marker marker) {
                mBaiduMap.hideInfoWindow();
            }
        });

        // The avatar falls back to the default image when the user has no head path; otherwise
        // MyUtils turns the path into a URL that is drawn as a circle. The name label uses the
        // phone number when the nickname is null.
        UserEntity user = LoginInfoHolder.newInstance().getUser();
        String head = user.getHead();
        if (TextUtils.isEmpty(head)) {
            ImageLoader.with(context()).res(R.mipmap.ic_default_avatar).placeHolder(R.mipmap.ic_default_avatar)
                    .into(iv_avatar);
        } else {
            ImageLoader.with(context()).url(MyUtils.getImgUrl(head)).asCircle().placeHolder(R.mipmap.ic_default_avatar)
                    .into(iv_avatar);
        }

        tv_name.setText(user.getNickName() == null ? user.getPhone() : user.getNickName());
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
    }

    @Override
    public void onSupportVisible() {
        StatusBarUtil.setLightMode(getActivity());
    }

    /**
     * Record markers carry a FishPositionModel under "fishPositionModel" in their extra info (see
     * addCMarker) and open its record list with the user name added; the own marker has the
     * markeyType_my title and is ignored. Returning true consumes every marker click.
     */
    @Override
    protected void setListener() {
        mBaiduMap.setOnMarkerClickListener(marker -> {
            if (!markeyType_my.equals(marker.getTitle())) {
                Bundle extraInfo = marker.getExtraInfo();
                if (extraInfo != null) {
                    FishPositionModel model = (FishPositionModel) extraInfo.getSerializable("fishPositionModel");
                    model.setUserName("" + tv_name.getText().toString().trim());
                    start(FishingClocklnListFragment.newInstance(model));
                }
            }
            return true;
        });
        // Request code 1 ties this to the matching branch in onFragmentResult.
        findViewById(R.id.ll_fish_location).setOnClickListener(v ->
                startForResult(FishLocationFragment.newInstance(latitude, longitude), 1)
        );
        tv_clock_in.setOnClickListener(v -> {
            // Only exactly zero for both coordinates is rejected; a position at latitude 0 with a
            // nonzero longitude still passes.
            if (longitude == 0 && latitude == 0) {
                ToastUtil.show("位置出错，请重新定位");
                return;
            }
            String remark = et_remark.getText().toString();
            // Coordinates are sent as decimal strings, longitude first.
            presenter.manualClock("" + longitude, "" + latitude, remark);
        });
        tv_location.setOnClickListener(v -> {
        });
        findViewById(R.id.record_list).setOnClickListener(v -> {
            // The date picker only opens while the clock-in area is visible.
            if (ll_clock_in.getVisibility() == View.GONE) {
                return;
            }
            selectTime();
        });
    }

    /**
     * Accepts only request code 1 with Activity.RESULT_OK (-1) and a non-null bundle. The picked
     * coordinates overwrite the fields used for clocking in, and addMeMarker redraws the own
     * marker; the address label changes only when an address came back, while the coordinate label
     * is always rebuilt.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        if (requestCode == 1 && resultCode == -1 && data != null) {
            address = data.getString("address");
            latitude = data.getDouble("latitude");//纬
            longitude = data.getDouble("longitude");//经
            addMeMarker(new LatLng(latitude, longitude));
            if (!StringUtil.isEmpty(address)) {
                tv_location.setText(address);
            }
            // Negative latitude selects the south label and negative longitude the west label;
            // roundByScale drops the sign, so a latitude of -33.5 is shown with the south label as
            // 33.500000.
            String isNorthOrSouth = latitude < 0 ? "南纬" : "北纬";
            String isEastOrWest = longitude < 0 ? "西经" : "东经";
            tv_ll.setText(isEastOrWest + "：" + roundByScale(longitude) + "度 - " + isNorthOrSouth + "：" + roundByScale(latitude) + "度");

        }
    }

    /**
     * Views are attached to both presenters before any request is made, so the callbacks below can
     * reach this fragment.
     */
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mBaiduMappresenter.takeView(this);
        presenter.takeView(this);
        presenter.getFishPosition();
        presenter.getMarinerFisherClockList(startDate, endDate);
    }

    /**
     * With null, shows waiting text and, when getTime is set, the response time; otherwise shows
     * the location's address string, its coordinates and the current time. Only the labels change,
     * never the latitude and longitude fields.
     */
    private void setLocationView(BDLocation location) {
        if (location == null) {
            tv_location.setText("正在获取位置...");
            tv_ll.setText("正在获取经纬度...");
            if (getTime > 0) {
                tv_time.setText(CalendarUtil.formatYearMonthDayHourMinuteSecond(getTime));
            } else {
                tv_time.setText("");
            }
        } else {
            tv_location.setText(location.getAddrStr());
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            String isNorthOrSouth = latitude < 0 ? "南纬" : "北纬";
            String isEastOrWest = longitude < 0 ? "西经" : "东经";
            tv_ll.setText(isEastOrWest + "：" + roundByScale(longitude) + "度 - " + isNorthOrSouth + "：" + roundByScale(latitude) + "度");
            tv_time.setText(CalendarUtil.formatYearMonthDayHourMinuteSecond(System.currentTimeMillis()));
        }
    }

    /**
     * Refreshes the labels from markerMy and locks it against dragging; addMeMarker calls it right
     * after markerMy is assigned. When address is empty, setAddress starts an asynchronous lookup
     * that later overwrites the location label, while the empty address is written immediately.
     */
    private void setLocationView() {
        if (markerMy != null) {
            markerMy.setDraggable(false);
        }
        double latitude = markerMy.getPosition().latitude;
        double longitude = markerMy.getPosition().longitude;
        if (StringUtil.isEmpty(address)) {
            setAddress(latitude, longitude);
        }
        tv_location.setText(address);
        String isNorthOrSouth = latitude < 0 ? "南纬" : "北纬";
        String isEastOrWest = longitude < 0 ? "西经" : "东经";
        tv_ll.setText(isEastOrWest + "：" + roundByScale(longitude) + "度 - " + isNorthOrSouth + "：" + roundByScale(latitude) + "度");
        tv_time.setText(CalendarUtil.formatYearMonthDayHourMinuteSecond(System.currentTimeMillis()));
    }

    /**
     * Reverse-geocodes one point and writes the result only to the location label; the local
     * address in the callback shadows the field, so the field keeps its value.
     */
    private void setAddress(double la, double alon) {
        LatLng location = new LatLng(la, alon);
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                String address = reverseGeoCodeResult.getAddress() + reverseGeoCodeResult.getSematicDescription();
                tv_location.setText(address);
                geoCoder.destroy();
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    /**
     * Fills the option field for a GPS fix in bd09ll coordinates with full address data; a scan
     * span of 0 asks for one fix instead of periodic updates.
     */
    private void openLocation() {
        Log.i("tag1", "----55555555555------------------------->");
        //通过LocationClientOption设置LocationClient相关参数
        option = new LocationClientOption();
        option.setOpenGps(true);
        //bd09ll：百度经纬度坐标
        option.setCoorType("bd09ll");
        //0 代表单次定位
        option.setScanSpan(0);
        //返回地址信息
        option.setAddrType("all");
    }

    /**
     * Feeds a located fix, with its radius as accuracy and its direction, into the map's
     * my-location layer; null is ignored.
     */
    private void navigateTo(BDLocation bdLocation) {
        if (bdLocation == null) {
            return;
        }
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude()).build();
        mBaiduMap.setMyLocationData(locData);
        moveMap();
    }

    private final String markeyType_my = "我的位置";
    private final String markeyType_record = "打卡记录";
    private ImageView iv_avatar;
    Overlay polyline;

    /**
     * 标记我自己的位置
     */
    public void addMeMarker(LatLng me) {
        // Replaces the own-position marker with one built from the map_record1 layout at the given
        // point, keeps it on top and undraggable, then requests the clock-in button be enabled and
        // refreshes the labels. setclockIn still keeps the button disabled while fishPositionModel
        // is null. Any exception is printed and skips the remaining steps.
        try {
            if (markerMy != null) {
                markerMy.remove();
            }
            //构建Marker图标
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.map_record1, null);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(inflate);
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(me)
                    .animateType(MarkerOptions.MarkerAnimateType.grow)
                    .icon(bitmap);
            //在地图上添加Marker，并显示
            markerMy = (Marker) mBaiduMap.addOverlay(option);
            markerMy.setToTop();
            markerMy.setDraggable(false);
            markerMy.setTitle(markeyType_my);
            setclockIn(true);
            setLocationView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 标记打卡记录位置
     */
    private List<Marker> markerList = new ArrayList<>();

    /**
     * Adds one record marker from the map_record layout, appending its point to recordPointList
     * and the marker to markerList; getMarinerFisherClockListSuccess clears both before redrawing.
     * Models that are null or have latitude 0 are skipped. The model goes into the marker's extra
     * info for the click listener.
     */
    public void addCMarker(FishPositionModel model, boolean isLast) {
        if (model == null || model.getLat() == 0) {
            L.i("记录位置为空");
            return;
        }
        try {
            LatLng location = new LatLng(Double.valueOf(model.getLat()), Double.valueOf(model.getLng()));
            recordPointList.add(location);
            // The last record is anchored at its icon's bottom edge (y 1) and the others at the
            // icon centre (y 0.5), so the last marker stands above its point while the others are
            // centred on theirs.
            float y = isLast ? 1 : 0.5f;
            //构建Marker图标
            View inflate = LayoutInflater.from(mActivity).inflate(R.layout.map_record, null);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(inflate);
            Bundle bundle = new Bundle();
            bundle.putSerializable("fishPositionModel", model);
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option = new MarkerOptions()
                    .position(location)
                    .anchor(0.5f, y)
                    .extraInfo(bundle)
                    .icon(bitmap);
            //在地图上添加Marker，并显示
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            markerList.add(marker);
            L.i("添加一个点");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void manualClockfoFail() {

    }

    /**
     * A successful clock-in reloads the records and shows the confirmation dialog.
     */
    @Override
    public void manualClockSuccess() {
        L.i("1");
        showClockInOkDialog();
    }

    FishPositionModel fishPositionModel;

    /**
     * Records the response time and, for a model with nonzero latitude, stores it and adopts its
     * coordinates before placing the own marker; because fishPositionModel is set first,
     * addMeMarker can enable the button. openLocation runs in either case.
     */
    @Override
    public void getFishPositionSuccess(FishPositionModel fishPositionModel) {
        getTime = System.currentTimeMillis();
        if (fishPositionModel != null && fishPositionModel.getLat() != 0) {
            this.fishPositionModel = fishPositionModel;
            this.latitude = fishPositionModel.getLat();//纬
            // Latitudes above 80 are capped, so 85.2 becomes 80 before the marker is placed;
            // negative values are not limited.
            if (latitude > 80) {
                latitude = 80;
            }
            this.longitude = fishPositionModel.getLng();//经
            addMeMarker(new LatLng(latitude, longitude));

        }
        openLocation();
    }

    @Override
    public void getFishPositionFail() {
        getTime = System.currentTimeMillis();
        setLocationView(null);
    }

    @Override
    public void getMapSuccess(String strJson) {
    }

    /**
     * Clears every previous record marker, point and polyline, then removes null entries and those
     * with latitude 0 from the passed list itself before drawing. A null list leaves the map
     * cleared.
     */
    @Override
    public void getMarinerFisherClockListSuccess(List<FishPositionModel> list) {
        for (int i = 0; i < markerList.size(); i++) {
            if (markerList.get(i) != null) {
                markerList.get(i).remove();
            }
        }

        for (int i = 0; i < markerList.size(); i++) {
            markerList.get(i).remove();
        }

        markerList.clear();
        recordPointList.clear();
        if (polyline != null) {
            polyline.remove();
        }

        if (list == null) {
            return;
        }
        L.i(list.size());
        //去掉没有位置的记录
        for (int i = 0; i < list.size(); i++) {
            // The i-- makes the loop revisit the index after a removal: for [A, null, B] the null
            // at index 1 is removed, i drops to 0 and then advances to 1, which now holds B.
            if (list.get(i) == null || list.get(i).getLat() == 0) {
                list.remove(i);
                i--;
            }
        }

        if (mMapView != null) {
            // Drawing waits 10 ms on the map view's queue. Every kept record is included in the
            // bounds and marked, with isLast true only for the final index. The camera is fitted
            // to the bounds only when something is left, and a polyline of width 5 joins the
            // points once at least two markers were added.
            mMapView.postDelayed(() -> {
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (int i = 0; i < list.size(); i++) {
                    builder.include(new LatLng(list.get(i).getLat(), list.get(i).getLng()));
                    addCMarker(list.get(i), i == list.size() - 1);
                }
                if (!list.isEmpty()) {
                    MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngBounds(builder.build());
                    mBaiduMap.animateMapStatus(mapStatusUpdate);
                }
                if (recordPointList.size() >= 2) {
                    OverlayOptions ooPolyline = new PolylineOptions().width(5)
                            .color(0xAAFF0000).dottedLine(false)
                            .points(recordPointList);
                    //在地图上画出线路图。
                    polyline = mBaiduMap.addOverlay(ooPolyline);
                }

            }, 10);

        }

    }

    @Override
    public void getMarinerFisherClockListFail() {

    }

    Dialog clockInOkDialog;
    TextView clockInOkDialogTv;
    View clockInOkDialogImg_close;

    /**
     * Reloads the records for the current range, then shows the confirmation. The dialog and its
     * close button are built once and reused; the message is refreshed with the current time on
     * every success, and show is skipped when it is already up.
     */
    private void showClockInOkDialog() {
        presenter.getMarinerFisherClockList(startDate, endDate);
        if (clockInOkDialog == null) {
            clockInOkDialog = MyDialog.getBaseDialog(getActivity(), R.layout.dialog_clock_in_ok_back, -2, -2);
            clockInOkDialogTv = clockInOkDialog.findViewById(R.id.tv);
            clockInOkDialogImg_close = clockInOkDialog.findViewById(R.id.img_close);
            clockInOkDialogImg_close.setOnClickListener(v -> {
                clockInOkDialog.dismiss();
            });
        }
        String currentTime = CalendarUtil.formatYearMonthDayHourMinuteSecond(System.currentTimeMillis());
        clockInOkDialogTv.setText("您于" + currentTime + "\n打卡成功");
        if (!clockInOkDialog.isShowing()) {
            clockInOkDialog.show();
        }
    }

    TimePickerBuilder timePickerBuilder;

    /**
     * The builder is made once; its callback moves the range to the picked day with offsets 0 and
     * 1, updates the top label and reloads the records. Only year, month and day are selectable.
     * Each call builds a picker preset to startDate.
     */
    private void selectTime() {
        if (timePickerBuilder == null) {
            timePickerBuilder = new TimePickerBuilder(getContext(), (date, v) -> {
                startDate = CalendarUtil.getDate_YMD(date, 0);
                tv_top_time.setText(startDate);
                endDate = CalendarUtil.getDate_YMD(date, 1);
                presenter.getMarinerFisherClockList(startDate, endDate);
            }).setRangDate(null, null).setTitleText("选择日期")
                    .setType(new boolean[]{true, true, true, false, false, false});
        }
        timePickerBuilder.build().setDate(DateUtils.dateToStampYMD(startDate));
    }


    /**
     * The view's layout params must be LinearLayout.LayoutParams, otherwise the cast throws; width
     * and height are in pixels.
     */
    public static void setViewSizePX(View view, int width, int height) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    /**
     * Returns early when the button already has the requested state, so restyling happens only on
     * a change. A request to enable becomes a disable while fishPositionModel is null. Enabled
     * shows a left-to-right blue gradient with radius 30, disabled a flat grey fill.
     */
    private void setclockIn(boolean enabled) {
        L.i("enabled:" + enabled);
        if (tv_clock_in.isEnabled() == enabled) {
            return;
        }
        if (enabled) {
            if (fishPositionModel == null) {
                enabled = false;
            }
        }
        tv_clock_in.setClickable(enabled);
        tv_clock_in.setEnabled(enabled);
        if (enabled) {
            UIUtil.setShadeLToR(tv_clock_in, 30, UIUtil.getColor(R.color.blue_dark),
                    UIUtil.getColor(R.color.blue_thin));
        } else {
            UIUtil.setBackgroundDrawable(tv_clock_in, 30, 0xFF9C9DA1);
        }
    }

    /**
     * Reverse-geocodes the given point, then stores the result in address and refreshes all three
     * labels; the coordinate label is built from the latitude and longitude fields, not from the
     * point passed in.
     */
    private void setLocationView2(LatLng location) {
        ReverseGeoCodeOption option = new ReverseGeoCodeOption();
        GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                address = reverseGeoCodeResult.getAddress() + reverseGeoCodeResult.getSematicDescription();
                tv_location.setText(address);
                String isNorthOrSouth = latitude < 0 ? "南纬" : "北纬";
                String isEastOrWest = longitude < 0 ? "西经" : "东经";
                tv_ll.setText(isEastOrWest + "：" + roundByScale(longitude) + "度 - " + isNorthOrSouth + "：" + roundByScale(latitude) + "度");
                tv_time.setText(CalendarUtil.formatYearMonthDayHourMinuteSecond(System.currentTimeMillis()));
                geoCoder.destroy();
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
    }

    /**
     * 保留6位小数，并去掉负号
     */
    private String roundByScale(double v) {
        // Formats to exactly six decimals with the pattern "0.000000", then strips a leading minus
        // because the hemisphere label carries the sign. Example: -12.3456789 formats to
        // "-12.345679" and returns "12.345679"; 3 returns "3.000000".
        int scale = 6;    //小数位数
        String pattern = "0.";
        for (int i = 0; i < scale; i++) {
            pattern += "0";
        }
        DecimalFormat df = new DecimalFormat(pattern);
        String formt = df.format(v);
        if (StringUtil.isEmpty(formt) || formt.length() <= 0) {
            return formt;
        }
        if (formt.startsWith("-")) {
            return formt.substring(1);
        }
        return formt;
    }

    /**
     * Sends the given longitude and latitude to Baidu's coordinate conversion API. On status 0
     * with a non-empty result array, it takes the first entry's x as longitude and y as latitude.
     * These are written into fishPositionModel as strings, so it must already be set, then read
     * back into the fields before openLocation and a record reload. An empty response is ignored;
     * parsing runs on the UI thread and JSON errors are only printed.
     */
    public void getMap(Activity context, double longitude, double latitude) {
        L.i("longitude0:" + longitude);
        L.i("latitude0:" + latitude);
        String stringUrl = "http://api.map.baidu.com/geoconv/v1/?coords=" + longitude + "," + latitude + "&from=3&to=5&ak=" + "YOUR_BAIDU_AK" + "&mcode=YOUR_MCODE";
        L.i("url" + stringUrl);
        OKHttpHelp.getHttpStr(context, true, stringUrl, null, false, str -> {
            if (TextUtils.isEmpty(str)) {
                return;
            }
            getActivity().runOnUiThread(() -> {
                try {
                    JSONObject jo = new JSONObject(str);
                    if (jo.has("status") && jo.getInt("status") == 0) {
                        if (jo.has("result")) {
                            JSONArray jsonArray = jo.getJSONArray("result");
                            if (jsonArray != null && jsonArray.length() > 0) {
                                double x = (double) (jsonArray.getJSONObject(0).get("x"));
                                double y = (double) (jsonArray.getJSONObject(0).get("y"));
                                L.i("x:" + x);
                                L.i("y:" + y);
                                fishPositionModel.setLat("" + y);
                                fishPositionModel.setLng("" + x);
                                this.latitude = Double.valueOf(fishPositionModel.getLat());
                                this.longitude = Double.valueOf(fishPositionModel.getLng());
                                openLocation();
                                presenter.getMarinerFisherClockList(startDate, endDate);
                            }

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }
            });
        });
    }

    private void moveMap() {

    }

}
