package com.melnodex;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.melnodex.base.dialog.MyDialog;
import com.melnodex.base.model.AppVersionMode;
import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.model.WarningShowMode;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.lgi.BaseBean;
import com.melnodex.base.utils.lgi.DateUtils;
import com.melnodex.base.utils.lgi.HttpCallback;
import com.melnodex.base.utils.lgi.L;
import com.melnodex.base.utils.lgi.MyCallBack;
import com.melnodex.base.utils.lgi.OKHttpHelp;
import com.melnodex.base.view.BaseActivity;
import com.melnodex.base.view.TopBarType;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.presenter.contract.AppVersionContract;
import com.melnodex.utils.LoginInfoHolder;
import com.melnodex.utils.MyUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.FormBody;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity implements AppVersionContract.IView {

    //表示跳转页面名称
    public static String LAUNCH_CLASS_NAME = "launch_class_name";
    @Inject
    AppVersionContract.Presenter presenter;
    private String createTime;
    private final String getWarningType = "1";
    private final String[] waringUrlArr = {"getExceptionAlarmUnRead", "getDangerAlarmUnRead"};
    private List<BaseJPNoticeBean> baseJPNoticeBeanList = new ArrayList<>();

    @Override
    protected int getRootLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        String launchClassName = getIntent().getStringExtra(LAUNCH_CLASS_NAME);
        if (!TextUtils.isEmpty(launchClassName) && launchClassName.equals(MainFragment.class.getSimpleName())) {
            loadRootFragment(R.id.fl_container, new MainFragment());
        } else if (!TextUtils.isEmpty(launchClassName) && launchClassName.equals(LoginFragment.class.getSimpleName())) {
            loadRootFragment(R.id.fl_container, new LoginFragment());
        }
        bindWarningShowMode();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        presenter.takeView(this);
        presenter.getAppVersion(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        data.setAction("com.melnodex.module.login.LoginFragment123");
        data.putExtra("requestCode", requestCode);
        data.putExtra("resultCode", resultCode);
        sendBroadcast(data);
    }

    @Override
    public void getAppVersionSuccess(AppVersionMode mode) {
        if (mode != null) {
            mode.setUrl(MyUtils.getImgUrl(mode.getUrl()));
            showUpdateDialog(mode);
        }
    }

    public void showUpdateDialog(final AppVersionMode dataBean) {
        MyDialog.getUpdateDialog(this, dataBean, new MyCallBack.slectClick() {
            @Override
            public void click(int isOk) {

            }
        });
    }

    @SuppressLint("CheckResult")
    public void bindWarningShowMode() {
        RxBus.toObservableAndBindToLifecycle(WarningShowMode.class, this)
                .subscribe(mode -> {
                    if (mode != null && "Warningget_Data".equals(mode.getType())) {
                        getWarningList();
                    }
                });
    }

    public void getWarningList() {
        if (TextUtils.isEmpty(LoginInfoHolder.newInstance().token())) {
            baseJPNoticeBeanList.clear();
            App.setBaseJPNoticeBeanList(baseJPNoticeBeanList);
            return;
        }
        long longInt = System.currentTimeMillis() - 60 * 60 * 1000;
        createTime = DateUtils.timeToString_YMDHM(longInt);
        baseJPNoticeBeanList.clear();
        getUnReadWarning(0);
    }

    public void getUnReadWarning(final int position) {
        String url = "http://api.fishery.example:8888/interface/alarm/" + waringUrlArr[position];
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("token", LoginInfoHolder.newInstance().token());
        formBody.add("type", getWarningType);
        formBody.add("createTime", createTime);
        OKHttpHelp.getHttpBean(this, true, url, formBody.build(), false, new HttpCallback<BaseBean<List<BaseJPNoticeBean>>>() {
            @Override
            public void onFinish(boolean type, Object t) {
                if (type) {
                    try {
                        BaseBean<List<BaseJPNoticeBean>> baseBean = (BaseBean<List<BaseJPNoticeBean>>) t;
                        List<BaseJPNoticeBean> httpList = baseBean.getData();

                        baseJPNoticeBeanList.addAll(httpList);
                        L.i("httpList:" + httpList.size());
                        if (position == waringUrlArr.length - 1) {
                            App.setBaseJPNoticeBeanList(baseJPNoticeBeanList);
                            return;
                        }
                        getUnReadWarning(position + 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }


}
