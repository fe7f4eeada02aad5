/*
 * Shows goods categories as tabs under a title bar that has a search button and an add button.
 * initView sets up the title bar and reads the release type from the arguments. processLogic then
 * attaches the view to the injected tabs presenter and asks it for the goods tabs, which the
 * presenter delivers back through setTabs to fill the tab layout. Each title-bar button opens a
 * new fragment, and only the search one carries the release type.
 */
package com.melnodex.module.goods;

import android.os.Bundle;

import com.melnodex.R;
import com.melnodex.base.adapter.TabsAdapter;
import com.melnodex.base.model.TabFragmentModel;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.base.widget.TabViewLayout;
import com.melnodex.base.widget.TitleBar;
import com.melnodex.module.goods.model.ReleaseType;
import com.melnodex.module.home.ReleaseTypeFragment;
import com.melnodex.presenter.contract.TabsContract;

import java.util.List;

import javax.inject.Inject;

public class GoodsTabsFragment extends BaseFragment implements TabsContract.IView {

    @Inject
    TabsContract.Presenter mTabsPresenter;

    TabsAdapter mTabsAdapter;

    private ReleaseType mReleaseType;

    TabViewLayout mTabViewLayout;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, mTitleBar);
        mTitleBar.setDelegate(this);
        mTabViewLayout = findViewById(R.id.tab_layout);
        mTitleBar.setRightDrawable(R.mipmap.ic_add_goods);
        // Both right-side title-bar views get 10 dp of padding on all four sides, converted to
        // pixels by UIUtil.dp2px.
        mTitleBar.getRightSecondaryCtv().setPadding(UIUtil.dp2px(10),UIUtil.dp2px(10),UIUtil.dp2px(10),UIUtil.dp2px(10));
        mTitleBar.getRightCtv().setPadding(UIUtil.dp2px(10),UIUtil.dp2px(10),UIUtil.dp2px(10),UIUtil.dp2px(10));
        mTitleBar.setRightSecondaryDrawable(R.mipmap.ic_goods_search);
        // The fragment must be started with arguments holding a ReleaseType under ReleaseType's
        // simple class name. The value is kept only to pass on to the search screen.
        mReleaseType = (ReleaseType) getArguments().getSerializable(ReleaseType.class.getSimpleName());
    }

    @Override
    public void onClickRightSecondaryCtv() {
        start(InputSearchKeywordFragment.newInstance(mReleaseType));
    }

    @Override
    public void onClickRightCtv() {
        start(new ReleaseTypeFragment());
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The view is attached before the request so the presenter has a target for its setTabs
        // callback.
        mTabsPresenter.takeView(this);
        mTabsPresenter.getGoodsTabs();
    }

    @Override
    public void setTabs(List<TabFragmentModel> fragmentModels) {
        // Tab pages are built with the child fragment manager, so they are nested inside this
        // fragment. Each call builds a fresh adapter from the given list.
        mTabsAdapter = new TabsAdapter(getChildFragmentManager(), fragmentModels);
        mTabViewLayout.setAdapter(mTabsAdapter);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_goods_tabs;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }
}
