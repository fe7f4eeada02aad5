package com.melnodex.module.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;

import com.melnodex.App;
import com.melnodex.R;
import com.melnodex.base.dialog.MyDialog;
import com.melnodex.base.model.GridModel;
import com.melnodex.base.model.HomeLogoutEvent;
import com.melnodex.base.model.JPTypeSysMsg;
import com.melnodex.base.model.LogoutEvent;
import com.melnodex.base.utils.NetUtil;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.module.fishingboat.model.BindSuccessFisherBoatEvent;
import com.melnodex.module.home.binder.BannerItemBinder;
import com.melnodex.module.home.binder.GridMenuItemBinder;
import com.melnodex.module.home.binder.ServiceMenuItemBinder;
import com.melnodex.module.home.model.BannerList;
import com.melnodex.module.home.model.HomeData;
import com.melnodex.module.home.model.ServiceMenuList;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.login.model.LoginEvent;
import com.melnodex.module.me.MeMessageListFragment;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.module.web.WebFragment;
import com.melnodex.presenter.UserInfoPresenter;
import com.melnodex.presenter.contract.HomeContract;
import com.melnodex.presenter.contract.TyphoonUrlContract;
import com.melnodex.presenter.contract.UserInfoContract;
import com.melnodex.utils.MelnoDexRxEvent;
import com.melnodex.utils.LoginInfoHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import javax.inject.Inject;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.ISupportFragment;

import q.rorbin.badgeview.QBadgeView;

public class HomeFragment extends BaseFragment implements HomeContract.IView,
        OnRefreshListener, GridMenuItemBinder.OnItemMenuListener, TyphoonUrlContract.IView,
        UserInfoContract.IView {
    @Inject
    HomeContract.Presenter mHomePresenter;
    @Inject
    Handler mHandler;
    @Inject
    TyphoonUrlContract.Presenter mTyphoonUrlPresenter;

    private MultiTypeAdapter mAdapter;
    Items mDataItems;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private BannerItemBinder mBannerItemBinder;
    private ServiceMenuItemBinder       mServiceMenuItemBinder;
    private boolean                     mHasFisherBoatBindSuccess;
    private String                      typhoonUrl;

    @Inject
    UserInfoPresenter mUserInfoPresenter;
    private QBadgeView mQBadgeView;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("首页");
        mTitleBar.setLeftDrawable(null);
        mTitleBar.setRightDrawable(R.mipmap.ic_message_center);
        setSwipeBackEnable(false);
        mHomePresenter.takeView(this);
        mHomePresenter.getHasFisherBoatBindSuccess();
        mUserInfoPresenter.takeView(this);
        if(!StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
            mUserInfoPresenter.getMeMessageUnread();
        }
        mTyphoonUrlPresenter.takeView(this);

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new MultiTypeAdapter();
        mDataItems = new Items();

        registerBinder();
        mAdapter.setItems(mDataItems);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        showWarning(findViewById(R.id.flipper_container), App.getBaseJPNoticeList(), App.getWarnCallBack());

        mRefreshLayout.setEnableRefresh(false);
        setLoadingAndRetryManager(mRefreshLayout);

        RxBus.toObservableAndBindToLifecycle(LoginEvent.class, this)
                .subscribe(loginEvent -> {
                    mHomePresenter.getHomeData();
                    mHomePresenter.getHasFisherBoatBindSuccess();
                    mUserInfoPresenter.getMeMessageUnread();
                });

        RxBus.toObservableAndBindToLifecycle(BindSuccessFisherBoatEvent.class, this)
                .subscribe(bindSuccessFisherBoatEvent ->
                        mHasFisherBoatBindSuccess = bindSuccessFisherBoatEvent.isHasBindSuccessFisherBoat());

        RxBus.toObservableAndBindToLifecycle(HomeLogoutEvent.class, this)
                .subscribe(loginEvent -> {
                    if (mQBadgeView != null) {
                        mQBadgeView.setBadgeNumber(0);
                    }
                });

        RxBus.toObservableAndBindToLifecycle(LogoutEvent.class, this)
                .subscribe(event -> {
                    if (mQBadgeView != null) {
                        mQBadgeView.setBadgeNumber(0);
                    }
                });

        RxBus.toObservableAndBindToLifecycle(MelnoDexRxEvent.UpdateUserInfoEvent.class, this)
                .subscribe(updateUserInfoEvent -> {
                    //获取消息条数
                    if(!StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
                        mUserInfoPresenter.getMeMessageUnread();
                    }
                });
        RxBus.toObservableAndBindToLifecycle(JPTypeSysMsg.class,this)
                .subscribe(msg -> {
                    if(msg != null){

                        if(mTitleBar.getRightCtv().getTag() == null){
                            mQBadgeView = new QBadgeView(context());
                            mQBadgeView.bindTarget(mTitleBar.getRightCtv());
                            mQBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
                            mQBadgeView.setGravityOffset(5, true);
                            mQBadgeView.setBadgeTextSize(2,true);
                            mTitleBar.getRightCtv().setTag(mQBadgeView);
                        }
                        mQBadgeView = (QBadgeView) mTitleBar.getRightCtv().getTag();
                        mQBadgeView.setBadgeNumber(-1);
                    }
                });
    }

    @Override
    public void warningViewlogint() {
       if(warningView != null) {
           warningView.setBaseJPNoticeBeanList(App.getBaseJPNoticeList());
       }
     }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
 
    }

    @Override
    public void onClickRightCtv() {
        if(StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
            showLoginDialog();
        } else {
            RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(new MeMessageListFragment()));
        }
    }

    private void registerBinder() {
        //注册bannerBinder
        mBannerItemBinder = new BannerItemBinder();
        //注册服务菜单binder
        mServiceMenuItemBinder = new ServiceMenuItemBinder();

        mAdapter.register(BannerList.class, mBannerItemBinder);
        mAdapter.register(ServiceMenuList.class, mServiceMenuItemBinder);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        mRefreshLayout.setOnRefreshListener(this);

        mTitleBar.setDelegate(this);

        mServiceMenuItemBinder.setOnItemMenuListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mHomePresenter.getHomeData();
        mTyphoonUrlPresenter.getTyphoonUrl();
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mTyphoonUrlPresenter.dropView();
        mUserInfoPresenter.dropView();
    }

    @Override
    public void getHomeDataSuccess(HomeData body) {
        mDataItems.clear();
        mDataItems.add(body.mBannerList);
        mDataItems.add(body.mServiceMenuList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getUserInfoFail() {

    }

    @Override
    public void getUserInfoSuccess(UserEntity entity) {

    }

    @Override
    public void setUserPwdResult(boolean result) {

    }

    @Override
    public void hasFisherBoatBindSuccess(boolean hasFisherBoatBindSuccess) {
        mHasFisherBoatBindSuccess = hasFisherBoatBindSuccess;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHomePresenter.dropView();
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
        if (NetUtil.isNetworkAvailable()) {
            mHomePresenter.getHomeData();
            mRefreshLayout.finishRefresh();
        } else {
            mHandler.postDelayed(() -> {
                ToastUtil.show(getString(R.string.network_unavailable));
                mRefreshLayout.finishRefresh();
            }, 1000);
        }
    }
    Dialog loginDialog;

    public void showLoginDialog() {
        if(StringUtil.isEmpty(LoginInfoHolder.newInstance()
                .token())) {
            if(loginDialog == null) {
                loginDialog = MyDialog.getLoginDialog(getContext(), v -> {
                    RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(LoginFragment.newInstance(true)));
                });
            }
            if(!loginDialog.isShowing()) {
                loginDialog.show();
            }
        }
    }


    @Override
    public void onItemMenu(GridModel gridModel) {
        if (gridModel.getName().equals("链接卫星WIFI")){
            startActivity(new Intent("android.settings.WIFI_SETTINGS"));
        } else if (gridModel.getName().equals("天气预报")) {
            RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(WebFragment.newInstance("http://weather.example:8888/interface/link/weather",
                    "天气预报")
                    .setIsShowRightIcon(false)
                    .setIsShowAlarm(true)));
        } else if(gridModel.getName().equals("台风预报")){
            if(!TextUtils.isEmpty(typhoonUrl)) {
                RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(WebFragment.newInstance(typhoonUrl,
                        "台风预报").setIsShowRightIcon(false)
                        .setIsShowAlarm(true)));
            }
        } else {
            if(StringUtil.isEmpty(LoginInfoHolder.newInstance()
                    .token())) {
                showLoginDialog();
            } else {
                if (mHasFisherBoatBindSuccess) {
                    RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent((ISupportFragment) Fragment.instantiate(getContext(), gridModel.getFragmentCls())));
                } else {
                    ToastUtil.show("请先绑定服务船只");
                }
            }
        }
    }


    @Override
    public void getTyphoonUrlSuccess(String url) {
        this.typhoonUrl = url;
    }

    
    @Override
    protected void onRetry() {
        super.onRetry();
        onRefresh(mRefreshLayout);
    }

    @Override
    public void getMeMessageUnread(int total) {
        if (mTitleBar.getRightCtv().getTag() == null) {
            mQBadgeView = new QBadgeView (context());
            mQBadgeView.bindTarget(mTitleBar.getRightCtv());
            mQBadgeView.setGravityOffset(0, 10, true);
            mQBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
            mQBadgeView.setBadgeTextSize(2, true);
            mTitleBar.getRightCtv().setTag(mQBadgeView);
        }

        mQBadgeView = (QBadgeView) mTitleBar.getRightCtv().getTag();
        if (total > 0) {
             //未读消息小红点
             mQBadgeView.setBadgeNumber(-1);
        } else {
            mQBadgeView.setBadgeNumber(0);
        }
    }
}
