/*
 * Hosts the bottom tabs and wires up app-wide events. On lazy init it attaches three presenters
 * and requests the tabs. If a token is stored, it also fetches the chat config and the unread
 * count. The config callback initialises the chat SDK, logs in and then broadcasts ImLoginEvent.
 * LoginEvent repeats this startup, TokenExpireEvent logs out and opens the login page, and
 * OpenFragmentEvent pushes the requested page.
 */
package com.melnodex.module.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melnodex.base.model.TabFragmentModel;
import com.melnodex.base.model.TokenExpireEvent;
import com.melnodex.base.model.WarningShowMode;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.view.BaseTabsFragment;
import com.melnodex.module.im.ImManager;
import com.melnodex.module.im.model.ImChatConfig;
import com.melnodex.module.im.presenter.ImConfigPresenter;
import com.melnodex.module.im.presenter.ImContract;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.login.model.LoginEvent;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.presenter.contract.TabsContract;
import com.melnodex.presenter.contract.UserInfoContract;
import com.melnodex.utils.LoginInfoHolder;
import com.melnodex.utils.MelnoDexRxEvent;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;

import javax.inject.Inject;

/**
 * 首页框架：底部的首页、资讯、微聊、我的四个标签，并打开通过 OpenFragmentEvent 发来的页面。
 * 登录后取聊天配置并登录聊天服务；登录失效时去登录。
 */
public class MainFragment extends BaseTabsFragment implements TabsContract.IView,
        UserInfoContract.IView, ImContract.IConfigView {

    /**
     * Field-injected by MainFragment_MembersInjector, so these fields must stay package-visible
     * rather than private.
     */
    @Inject
    TabsContract.Presenter tabsPresenter;

    @Inject
    ImConfigPresenter mImConfigPresenter;

    @Inject
    UserInfoContract.Presenter mUserInfoPresenter;

    @Override
    public boolean isNoanSlidek() {
        return true;
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Views are attached before any request is made, so that callbacks have a view to report
        // to.
        tabsPresenter.takeView(this);
        mImConfigPresenter.takeView(this);
        mUserInfoPresenter.takeView(this);
        tabsPresenter.getMainTabs();
        loginIm();
    }

    /**
     * Runs at startup and again after each LoginEvent. The warning refresh is sent every time, but
     * the chat config and unread count are fetched only when a token is present.
     */
    private void loginIm() {
        // 启动和登录时拉取未读告警；未登录时 MainActivity 清空告警条
        RxBus.send(new WarningShowMode("Warningget_Data"));
        if (!StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
            mImConfigPresenter.getImChatConfig();
            mUserInfoPresenter.getMeMessageUnread();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        super.setListener();
        // These subscriptions are bound to this fragment's lifecycle and end with it. SuppressLint
        // covers the Disposable from subscribe that is not kept.
        RxBus.toObservableAndBindToLifecycle(MelnoDexRxEvent.OpenFragmentEvent.class, this)
                .subscribe(event -> start(event.getFragment()));
        RxBus.toObservableAndBindToLifecycle(LoginEvent.class, this)
                .subscribe(event -> loginIm());
        // 登录失效：清除登录信息并去登录
        RxBus.toObservableAndBindToLifecycle(TokenExpireEvent.class, this)
                .subscribe(event -> {
                    // The stored token and user are removed before the login page opens.
                    LoginInfoHolder.newInstance().logout();
                    start(LoginFragment.newInstance(true));
                });
    }

    @Override
    public void setTabs(List<TabFragmentModel> tabs) {
        super.setTabs(tabs);
        // Tab i gets the icon of model i, which assumes super.setTabs has created one tab per
        // model.
        for (int i = 0; i < tabs.size(); i++) {
            mTabLayout.getTabAt(i).setIcon(tabs.get(i).getIcon());
        }
    }

    @Override
    public void getImChatConfigSuccess(ImChatConfig info) {
        // The SDK is initialised with the app id from the server before logging in with the
        // identifier and user signature from the same config.
        ImManager.getInstance().init(getContext(), info.getSdkAppId());
        ImManager.getInstance().login(info.getIdentifier(), info.getUserSig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Only success is broadcast; a failure is logged and sends no event.
                RxBus.send(new MelnoDexRxEvent.ImLoginEvent());
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Logger.e("聊天登录失败：" + errCode + " " + errMsg);
            }
        });
    }

    @Override
    public void getUserInfoSuccess(UserEntity userEntity) {
        // Updates both the in-memory and the persisted user in LoginInfoHolder.
        LoginInfoHolder.newInstance().setUser(userEntity);
    }

    @Override
    public void getUserInfoFail() {
    }

    @Override
    public void getMeMessageUnread(int unReadMsgCount) {
        // Re-broadcasts the count to every MessageUnreadEvent subscriber.
        RxBus.send(new MelnoDexRxEvent.MessageUnreadEvent(unReadMsgCount));
    }

    @Override
    public void setUserPwdResult(boolean result) {
    }

    @Override
    public void onDestroy() {
        // The presenters are dropped after super.onDestroy, which pairs with the takeView calls in
        // onLazyInitView.
        super.onDestroy();
        tabsPresenter.dropView();
        mImConfigPresenter.dropView();
        mUserInfoPresenter.dropView();
    }
}
