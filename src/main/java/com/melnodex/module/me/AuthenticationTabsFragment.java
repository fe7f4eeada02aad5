/*
 * Shows the tab container titled 信息认证. On lazy init it binds the tab presenter and asks it for the
 * authentication tabs; onDestroy unbinds it.
 */
package com.melnodex.module.me;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melnodex.base.view.BaseTabsFragment;
import com.melnodex.presenter.contract.TabsContract;

import javax.inject.Inject;

/**
 * 认证Tab
 */
public class AuthenticationTabsFragment extends BaseTabsFragment implements TabsContract.IView {


    @Inject
    TabsContract.Presenter mTabPresenter;

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        setTitle("信息认证");
        super.onLazyInitView(savedInstanceState);
        mTabPresenter.takeView(this);
        mTabPresenter.getAuthenticationTabs();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy stops the presenter from calling back into a destroyed
        // fragment.
        mTabPresenter.dropView();
    }

}
