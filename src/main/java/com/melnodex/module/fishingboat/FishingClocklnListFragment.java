/*
 * Shows one clock-in record passed in as a Serializable FishPositionModel: user name, creation
 * time, optional remark, coordinates as text, and an address obtained by reverse-geocoding the
 * coordinates. initView binds the views and loads the logged-in user's avatar. The record is read
 * and displayed later in onEnterAnimationEnd, after the views exist. The geocoder is kept in a
 * field so it can be destroyed together with the fragment.
 */
package com.melnodex.module.fishingboat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.melnodex.R;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.lgi.MyToos;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.module.home.model.FishPositionModel;
import com.melnodex.utils.LoginInfoHolder;
import com.wiao.imageloader.loader.ImageLoader;

public class FishingClocklnListFragment extends BaseFragment {
    private ImageView iv_avatar;
    TextView tv_name;
    TextView tv_time;
    TextView tv_location;
    TextView tv_ll;
    TextView tv_remark;
    /**
     * Read back under the class's simple name, the same key newInstance writes.
     */
    FishPositionModel mFishingBoatEntity;
    /**
     * The geocoder from the latest setAddress call, destroyed in onDestroy.
     */
    private GeoCoder mGeoCoder;

    public static FishingClocklnListFragment newInstance(FishPositionModel fishingBoatEntity) {
        Bundle args = new Bundle();
        args.putSerializable(FishPositionModel.class.getSimpleName(), fishingBoatEntity);
        FishingClocklnListFragment fragment = new FishingClocklnListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public FishingClocklnListFragment() {
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_fishing_clockln_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        iv_avatar = (ImageView) findViewById(R.id.iv_avatar);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_location = (TextView) findViewById(R.id.tv_location);
        tv_ll = (TextView) findViewById(R.id.tv_ll);
        tv_remark = (TextView) findViewById(R.id.tv_remark);
        // The avatar comes from the logged-in user, not from the record. An empty head shows the
        // default image, a value starting with "http" is used as is, and any other value is
        // appended to a fixed base URL and drawn as a circle.
        String head = LoginInfoHolder.newInstance().getUser().getHead();
        if (TextUtils.isEmpty(head)) {
            ImageLoader.with(context()).res(R.mipmap.ic_default_avatar).placeHolder(R.mipmap.ic_default_avatar).into(iv_avatar);
        } else {
            String path = head.startsWith("http") ? head : "http://files.example:8888/profile" + head;
            ImageLoader.with(context()).url(path)
                    .asCircle().placeHolder(R.mipmap.ic_default_avatar).into(iv_avatar);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        setTitle("渔船打卡");
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments or a record, every view keeps its inflated contents.
            mFishingBoatEntity = (FishPositionModel) getArguments().getSerializable(FishPositionModel.class.getSimpleName());
            if (mFishingBoatEntity != null) {
                tv_name.setText(mFishingBoatEntity.getUserName());
                tv_time.setText(mFishingBoatEntity.getCreateTime());
                String remark = mFishingBoatEntity.getRemark();
                // The remark view is shown only for a non-empty remark; otherwise it keeps the
                // visibility set in the layout.
                if (!StringUtil.isEmpty(remark)) {
                    tv_remark.setVisibility(View.VISIBLE);
                    tv_remark.setText("备注: " + remark);
                }
                // tv_location fills in asynchronously when the lookup returns, while tv_ll is set
                // at once. Note that getLanAndLngText takes longitude first, the reverse of
                // setAddress.
                setAddress(mFishingBoatEntity.getLat(), mFishingBoatEntity.getLng());
                tv_ll.setText(MyToos.getLanAndLngText(mFishingBoatEntity.getLng(), mFishingBoatEntity.getLat()));
            }
        }

    }

    /**
     * 把经纬度转行政位置
     *
     * @param latitude
     * @param longitude
     */
    private void setAddress(double latitude, double longitude) {
        LatLng latLng = new LatLng(latitude, longitude);
        // A new geocoder is made on each call, and any previous one is destroyed first, so only
        // one is held at a time.
        GeoCoder geoCoder = GeoCoder.newInstance();
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
        }
        mGeoCoder = geoCoder;
        // 设置逆地理编码位置参数监听
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                // A null or failed result leaves tv_location unchanged.
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    return;
                }
                String address = result.getAddress() + result.getSematicDescription();
                // The address and the semantic description are joined with no separator.
                tv_location.setText(address);
            }
        });
        // 设置位置参数
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption();
        reverseGeoCodeOption.location(latLng);
        // 调用逆地理编码接口
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }

    @Override
    public void onDestroy() {
        // The geocoder is released in onDestroy rather than onDestroyView, then nulled so it is
        // not destroyed twice.
        if (mGeoCoder != null) {
            mGeoCoder.destroy();
            mGeoCoder = null;
        }
        super.onDestroy();
    }


}
