/*
 * Hosts the tabbed "我的银行卡" page. It sets its title in initInjectView; when lazily initialized it
 * attaches to the tabs presenter and asks it for the card tabs. Swipe-back is turned off, and
 * processLogic only calls the base class.
 */
package com.melnodex.module.me.card;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melnodex.base.view.BaseTabsFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.module.me.presenter.MeCardTabsContract;

import javax.inject.Inject;

public class MeCardTabsFragment extends BaseTabsFragment implements
        MeCardTabsContract.IView {
    /**
     * Assigned by MeCardTabsFragment_MembersInjector, so it cannot be private.
     */
    @Inject
    MeCardTabsContract.Presenter mTabPresenter;

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    protected void initInjectView() {
        super.initInjectView();
        setTitle("我的银行卡");
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The view is attached before getMeCardTabs so the result can reach this fragment.
        mTabPresenter.takeView(this);
        mTabPresenter.getMeCardTabs();
    }


    @Override
    protected void setListener() {
        super.setListener();
        setSwipeBackEnable(false);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        super.processLogic(savedInstanceState);
    }
}
