/*
 * Shows the splash screen, then waits two seconds and checks the ten permissions in the
 * permissions array. If all are held, it asks the user-info presenter for the user when a saved
 * token exists; with no token, or when the lookup fails, it clears the session instead. Either way
 * it opens MainActivity showing MainFragment, finishes itself and starts location updates.
 * Location results are stored in LoginInfoHolder, and the unread-message count is passed on
 * through RxBus. initView attaches the presenters, and onDestroy cancels the pending delayed
 * start.
 */
package com.melnodex;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.baidu.location.BDLocation;
import com.melnodex.base.utils.PermissionUtil;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.view.BaseActivity;
import com.melnodex.base.view.TopBarType;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.presenter.contract.LocationContract;
import com.melnodex.presenter.contract.UserInfoContract;
import com.melnodex.utils.MelnoDexRxEvent;
import com.melnodex.utils.LoginInfoHolder;
import com.orhanobut.logger.Logger;
import com.solrinia.map.MyLatLng;

import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity implements UserInfoContract.IView, LocationContract.IView {

    /**
     * Request code passed with the permission request that the delayed runnable makes when a
     * permission is missing.
     */
    private static final int REQUEST_PERMISSION = 100;
    /**
     * Delays the startup check; it is kept as a field so onDestroy can remove the pending runnable
     * from this same handler.
     */
    private final Handler mDelayHandler = new Handler();
    /**
     * Assigned only in initView, so it stays null when the activity finishes early because its
     * task was brought to the front.
     */
    private Runnable mLaunchRunnable;
    @Inject
    Handler mHandler;
    @Inject
    UserInfoContract.Presenter mUserInfoPresenter;
    @Inject
    LocationContract.Presenter mLocationPresenter;
    /**
     * onPermissionsGranted goes on only when the granted list is as long as this array, so every
     * one of these ten must be granted.
     */
    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.RECORD_AUDIO};

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Returning here skips presenter attachment and the delayed start below.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // 已有任务被带到前台时直接关闭启动页
            finish();
            return;
        }
        setSwipeBackEnable(false);
        mUserInfoPresenter.takeView(this);
        mLocationPresenter.takeView(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // The outcome arrives through callbacks: getUserInfoSuccess or tokenExpired after
        // getUserInfo, or onPermissionsGranted or onSomePermissionDenied after the permission
        // request.
        mLaunchRunnable = new Runnable() {
            @Override
            public void run() {
                if (EasyPermissions.hasPermissions(SplashActivity.this, permissions)) {
                    if (!StringUtil.isEmpty(LoginInfoHolder.newInstance().token()))
                        mUserInfoPresenter.getUserInfo();
                    else
                        getUserInfoFail();
                } else {
                    PermissionUtil.requestPermissions(SplashActivity.this, R.string.permission_request_all, REQUEST_PERMISSION, permissions);
                }
            }
        };
        // 2000 ms keeps the splash on screen for at least two seconds before any permission dialog
        // or navigation.
        mDelayHandler.postDelayed(mLaunchRunnable, 2000);
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // 权限请求成功
        if (perms.size() == permissions.length) {
            if (!StringUtil.isEmpty(LoginInfoHolder.newInstance().token()))
                mUserInfoPresenter.getUserInfo();
            else
                getUserInfoFail();
        }
    }

    @Override
    public void onSomePermissionDenied(int requestCode) {
        finish();
    }

    @Override
    public void tokenExpired(String token) {
        getUserInfoFail();
    }

    /**
     * Calling finish after startActivity takes the splash off the back stack.
     */
    private void launch() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.LAUNCH_CLASS_NAME, MainFragment.class.getSimpleName());
        startActivity(intent);
        finish();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mUserInfoPresenter.takeView(this);
    }

    @Override
    public void getUserInfoSuccess(UserEntity entity) {
        mUserInfoPresenter.getMeMessageUnread();
        LoginInfoHolder.newInstance().setUser(entity);
        launch();
        mLocationPresenter.startLocation();
    }

    @Override
    public void getUserInfoFail() {
        LoginInfoHolder.newInstance().logout();
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(MainActivity.LAUNCH_CLASS_NAME, MainFragment.class.getSimpleName());
        startActivity(intent);
        finish();
        mLocationPresenter.startLocation();
    }

    @Override
    public void getMeMessageUnread(int count) {
        RxBus.send(new MelnoDexRxEvent.MessageUnreadEvent(count));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDelayHandler.removeCallbacks(mLaunchRunnable);
        mUserInfoPresenter.dropView();
    }

    @Override
    public void locationSuccess(BDLocation result) {
        Logger.e("定位信息：" + result);
        MyLatLng myLatLng = new MyLatLng(result.getLatitude(), result.getLongitude());
        LoginInfoHolder.newInstance().setLatLng(myLatLng);
    }

    @Override
    public int scanSpanSecond() {
        return 0;
    }

    @Override
    public void setUserPwdResult(boolean result) {

    }
}
