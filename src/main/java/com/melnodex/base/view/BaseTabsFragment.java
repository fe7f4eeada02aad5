/*
 * Fragment that pairs a TabLayout with a ViewPager and fills both from a list of TabFragmentModel
 * entries. The root layout is chosen by isNoanSlidek. initView finds the tab strip and pager, and
 * setListener forwards each page selection to onPageSelectedEvent for subclasses. setTabs needs
 * initView to have run first, because it uses both views.
 */
package com.melnodex.base.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.melnodex.base.R;
import com.melnodex.base.adapter.AppFragmentPagerAdapter;
import com.melnodex.base.model.TabFragmentModel;

import java.util.List;

public class BaseTabsFragment extends BaseFragment {
    public TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * getRootLayoutResID reads this flag, so it must be set before the layout is inflated. It
     * defaults to false, which selects layout_base_tab.
     */
    boolean isNoanSlidek;
    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected int getRootLayoutResID() {
        if (isNoanSlidek()) {
            return R.layout.layout_base_tab_vp_no_slide;
        }
        return R.layout.layout_base_tab;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager = findViewById(R.id.vp);
    }

    @Override
    protected void setListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                onPageSelectedEvent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    protected void onPageSelectedEvent(int position) {
    }

    public void setTabs(List<TabFragmentModel> tabs) {
        // Each page's fragment and title come from its model. setupWithViewPager later reads the
        // titles to label the tabs.
        mViewPager.setAdapter(new AppFragmentPagerAdapter<TabFragmentModel>(
                getChildFragmentManager(), tabs) {
            @Override
            public Fragment createItem(int position) {
                return data.get(position).getFragment();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return data.get(position).getName();
            }

        });
        // Setting the limit to the tab count keeps every page alive once created. With 4 tabs the
        // limit is 4.
        mViewPager.setOffscreenPageLimit(tabs.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    public int getCurrentItem() {
        return mViewPager.getCurrentItem();
    }

    public boolean isNoanSlidek() {
        return isNoanSlidek;
    }
}
