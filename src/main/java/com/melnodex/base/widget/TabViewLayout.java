/*
 * Vertical pair of a TabLayout over a ViewPager; after setAdapter the tabs follow the pager's
 * pages and titles.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.melnodex.base.R;

/**
 * 顶部标签栏加下方 ViewPager 的组合控件，setAdapter 后标签取自适配器的页标题
 */
public class TabViewLayout extends LinearLayout {
    private final TabLayout mTabLayout;
    private final ViewPager mViewPager;

    public TabViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTabLayout = new TabLayout(context);
        mTabLayout.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        mTabLayout.setTabTextColors(ContextCompat.getColor(context, R.color.base_text_secondary),
                ContextCompat.getColor(context, R.color.base_accent));
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.base_accent));
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mViewPager = new ViewPager(context);
        // FragmentPagerAdapter 以容器 id 放置页面，ViewPager 必须有 id
        mViewPager.setId(R.id.base_tab_view_pager);
        // Height 0 with weight 1 gives the pager all height under the tab bar.
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setAdapter(PagerAdapter adapter) {
        mViewPager.setAdapter(adapter);
        // Keeps every page alive off screen: three pages give a limit of 3, and an empty adapter
        // gives 1.
        mViewPager.setOffscreenPageLimit(Math.max(1, adapter.getCount()));
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        mTabLayout.setupWithViewPager(mViewPager);
    }
}
