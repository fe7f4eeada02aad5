/*
 * Builds two tabs, payment first and receiving second, each a MeCardFragment created with use code
 * 0 or 1, and hands both to the view in one call.
 */
package com.melnodex.module.me.presenter;

import com.melnodex.base.model.TabFragmentModel;
import com.melnodex.module.me.card.MeCardFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MeCardTabsPresenter implements MeCardTabsContract.Presenter {
    private MeCardTabsContract.IView mView;
    @Inject
    public MeCardTabsPresenter() {

    }

    @Override
    public void getMeCardTabs() {
        List<TabFragmentModel> tabFragmentModels = new ArrayList<>();
        tabFragmentModels.add(new TabFragmentModel("付款", MeCardFragment.newInstance(0)));//0：付款卡
        tabFragmentModels.add(new TabFragmentModel("收款", MeCardFragment.newInstance(1)));//1：收款卡
        // takeView must have been called before this, because the view is used here without a null
        // check.
        mView.setTabs(tabFragmentModels);
    }

    @Override
    public void takeView(MeCardTabsContract.IView view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
