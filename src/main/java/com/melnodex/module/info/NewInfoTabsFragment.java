/*
 * Tab host for the news section. On lazy init it sets the title, removes the left icon, disables
 * swipe-back, attaches the tab presenter, requests the tabs and shows a warning banner fed from
 * App's notice list. warningViewlogint refreshes that banner from the same list.
 */
package com.melnodex.module.info;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.melnodex.App;
import com.melnodex.R;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.view.BaseTabsFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.presenter.contract.TabsContract;

import javax.inject.Inject;

public class NewInfoTabsFragment extends BaseTabsFragment implements TabsContract.IView {

    @Inject
    TabsContract.Presenter mTabPresenter;

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs every time the fragment becomes visible, so the light status bar is set again after
        // other screens change it.
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setTitle("资讯");
        mTitleBar.setLeftDrawable(null);
        setSwipeBackEnable(false);
        // Attached before getNewInfoTabs so the result has a view to go to.
        mTabPresenter.takeView(this);
        mTabPresenter.getNewInfoTabs();
        // Shows the banner in ll_tag_warning with App's current notice list and warning callback.
        showWarning(R.id.ll_tag_warning,App.getBaseJPNoticeList(),App.getWarnCallBack());

    }

    @Override
    public void warningViewlogint() {
        // warningView may not exist yet, so the refresh is skipped in that case.
        if(warningView!=null){
            warningView.setBaseJPNoticeBeanList(App.getBaseJPNoticeList());
        }
    }
}
