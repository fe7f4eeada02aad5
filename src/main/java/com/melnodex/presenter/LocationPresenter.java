/*
 * Runs a location client for a view and reports each fix back to it. startLocation builds a new
 * client from the view's context and registers a listener. It configures high accuracy, bd09ll
 * coordinates, address and POI data and the scan interval the view supplies, then starts the
 * client. stopLocationClient unregisters and stops the current client; it runs before each rebuild
 * and in dropView, so no older client keeps running alongside a new one. takeView must come first,
 * because the setup reads the view's context and scan interval.
 */
package com.melnodex.presenter;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.melnodex.presenter.contract.LocationContract;

import javax.inject.Inject;

public class LocationPresenter implements LocationContract.Presenter {

    private LocationContract.IView mView;

    /**
     * The running client and its listener are kept together so that stopLocationClient can
     * unregister exactly the listener it registered.
     */
    private LocationClient mLocationClient;

    private MyLocationListener mLocationListener;

    /**
     * An inner class so it can reach mView; it forwards the whole location object to the view.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
//获取定位类型、定位错误返回码，具体信息可参照类参考中BDLocation类中的说明
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            float radius = location.getRadius();
            String coorType = location.getCoorType();
            int errorCode = location.getLocType();
            // Fixes arriving after dropView are dropped.
            if (mView!=null){
                mView.locationSuccess(location);
            }
        }
    }

    @Inject
    public LocationPresenter() {
    }

    /**
     * Every call stops the previous LocationClient, then builds and starts another.
     */
    @Override
    public void startLocation() {
        initLocationOption();
    }

    /**
     * Options take effect only when passed to setLocOption, and start begins delivery, so every
     * option must be set before those two calls. The scan interval is read from the view on each
     * rebuild.
     */
    private void initLocationOption() {
        //定位服务的客户端。宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
        stopLocationClient();
        // The client is built from the view's context, so takeView must have been called first.
        mLocationClient = new LocationClient(mView.context());
        //声明LocationClient类实例并配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        mLocationListener = myLocationListener;
        //注册监听函数
        mLocationClient.registerLocationListener(myLocationListener);
        //可选，设置定位模式，默认高精度
//LocationMode.Hight_Accuracy：高精度；
// LocationMode. Battery_Saving：低功耗；
// LocationMode. Device_Sensors：仅使用设备；
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
//可选，设置返回经纬度坐标类型，默认gcj02
//gcj02：国测局坐标；
//bd09ll：百度经纬度坐标；
//bd09：百度墨卡托坐标；
//海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        locationOption.setCoorType("bd09ll");
//可选，设置发起定位请求的间隔，int类型，单位ms
//如果设置为0，则代表单次定位，即仅定位一次，默认为0
//如果设置非0，需设置1000ms以上才有效
        locationOption.setScanSpan(mView.scanSpanSecond());
//可选，设置是否需要地址信息，默认不需要
        locationOption.setIsNeedAddress(true);
//可选，设置是否需要地址描述
        locationOption.setIsNeedLocationDescribe(true);
//可选，设置是否需要设备方向结果
        locationOption.setNeedDeviceDirect(false);
//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
        locationOption.setLocationNotify(true);
//可选，默认true，定位SDK内部是一个service，并放到了独立进程。
//设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
        locationOption.setIgnoreKillProcess(true);
//可选，设置是否需要地址描述
        locationOption.setIsNeedLocationDescribe(true);
//可选，默认false，设置是否需要POI结果，可以在BDLocation
//.getPoiList()中获得
        locationOption.setIsNeedLocationPoiList(true);
//可选，默认false，设置是否收集CRASH信息，默认收集
        locationOption.SetIgnoreCacheException(false);
//可选，默认false，设置是否开启Gps定位
        locationOption.setOpenGps(true);
//可选，默认false，设置定位时是否需要海拔信息，默认不需要，除基础定位版本都可用
        locationOption.setIsNeedAltitude(false);
//设置打开自动回调位置模式，该开关打开后，期间只要定位SDK检测到位置变化就会主动回调给开发者，该模式下开发者无需再关心定位间隔是多少，定位SDK本身发现位置变化就会及时回调给开发者
        locationOption.setOpenAutoNotifyMode();
//设置打开自动回调位置模式，该开关打开后，期间只要定位SDK检测到位置变化就会主动回调给开发者
        locationOption.setOpenAutoNotifyMode(3000, 1, 1);
//需将配置好的LocationClientOption对象，通过setLocOption方法传递给LocationClient对象使用
        mLocationClient.setLocOption(locationOption);
//开始定位
        mLocationClient.start();
    }

    @Override
    public void takeView(LocationContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        // Stopping before clearing the view leaves no client running without a view to receive its
        // fixes.
        stopLocationClient();
        mView = null;
    }

    /**
     * Does nothing when no client exists; both fields are nulled, so a second call is a no-op.
     */
    private void stopLocationClient() {
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mLocationListener);
            mLocationClient.stop();
            mLocationClient = null;
            mLocationListener = null;
        }
    }
}
