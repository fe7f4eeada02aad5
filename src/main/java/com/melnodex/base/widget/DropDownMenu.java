/*
 * Filter menu with a row of tab labels above a content area; clicking a tab shows its popup view
 * over the content with a dimming mask, and clicking the same tab or the mask closes it.
 * setDropDownMenu builds everything, and tab and popup positions match because both lists are
 * added in the same order. mCurrentTabPosition records what is open, while mLastTabPosition keeps
 * the last tab clicked even after closing.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnodex.base.R;

import java.util.List;

/**
 * 下拉筛选菜单：顶部一排标签，点击标签在内容上方展开对应的筛选视图（再次点击或点遮罩收起）。
 * setTabText 改的是最近一次展开的标签的文字。
 */
public class DropDownMenu extends LinearLayout {
    private final LinearLayout mTabMenuView;
    private final FrameLayout mContainerView;
    /**
     * Created in setDropDownMenu; the tab listeners that use it exist only after that call.
     */
    private FrameLayout mPopupMenuViews;
    private View mMaskView;
    /** 当前展开的标签位置，-1 表示收起 */
    private int mCurrentTabPosition = -1;
    /** 最近一次点击的标签位置 */
    private int mLastTabPosition = 0;
    private final int mSelectedColor;
    private final int mUnselectedColor;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSelectedColor = ContextCompat.getColor(context, R.color.base_accent);
        mUnselectedColor = ContextCompat.getColor(context, R.color.base_text_primary);

        mTabMenuView = new LinearLayout(context);
        mTabMenuView.setOrientation(HORIZONTAL);
        mTabMenuView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        addView(mTabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

        View line = new View(context);
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.adapter_line));
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));

        mContainerView = new FrameLayout(context);
        // Height 0 with weight 1 makes the container take all height left after the 44dp tab bar
        // and the 1-pixel line.
        addView(mContainerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    private int dp(float value) {
        // The cast truncates: 5dp at a density of 2.75 is 13.75 and becomes 13 pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * @param tabTexts   各标签文字
     * @param popupViews 与标签一一对应的筛选视图
     * @param contentView 内容视图
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        if (tabTexts.size() != popupViews.size()) {
            throw new IllegalArgumentException("tabTexts.size() should be equal popupViews.size()");
        }
        // Also clears any end views added with addTabEnd, so those must be added again after this
        // call.
        mTabMenuView.removeAllViews();
        mContainerView.removeAllViews();
        mCurrentTabPosition = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            addTab(tabTexts.get(i), i);
        }
        // The content view and each popup are first detached from any previous parent, since
        // addView throws for a view that already has one.
        detach(contentView);
        mContainerView.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mMaskView = new View(getContext());
        mMaskView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.base_mask));
        mMaskView.setOnClickListener(v -> closeMenu());
        mMaskView.setVisibility(GONE);
        // Added after the content and before the popups, so the FrameLayout stacks content, then
        // mask, then popups on top.
        mContainerView.addView(mMaskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mPopupMenuViews = new FrameLayout(getContext());
        mPopupMenuViews.setVisibility(GONE);
        for (View popupView : popupViews) {
            detach(popupView);
            popupView.setVisibility(GONE);
            mPopupMenuViews.addView(popupView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mContainerView.addView(mPopupMenuViews, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private void addTab(String text, final int index) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.setTextColor(mUnselectedColor);
        tab.setText(text);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.base_ic_drop_down, 0);
        tab.setCompoundDrawablePadding(dp(4));
        tab.setPadding(dp(5), 0, dp(5), 0);
        tab.setOnClickListener(v -> switchMenu(index));
        mTabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    private void switchMenu(int index) {
        mLastTabPosition = index;
        // Clicking the open tab closes it; mLastTabPosition has already been updated.
        if (mCurrentTabPosition == index) {
            closeMenu();
            return;
        }
        // Switching straight from one tab to another only swaps which popup is shown and which
        // label is highlighted; the mask stays up.
        for (int i = 0; i < mPopupMenuViews.getChildCount(); i++) {
            mPopupMenuViews.getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        for (int i = 0; i < mTabMenuView.getChildCount(); i++) {
            View child = mTabMenuView.getChildAt(i);
            // Views added through addTabEnd carry the tag and keep their own text color.
            if (child instanceof TextView && child.getTag(R.id.base_drop_down_end_tag) == null) {
                ((TextView) child).setTextColor(i == index ? mSelectedColor : mUnselectedColor);
            }
        }
        mPopupMenuViews.setVisibility(VISIBLE);
        mMaskView.setVisibility(VISIBLE);
        mCurrentTabPosition = index;
    }

    /**
     * 收起当前展开的筛选视图
     */
    public void closeMenu() {
        if (mCurrentTabPosition == -1) {
            return;
        }
        // Tabs sit at the same positions as their popups, so the open position also indexes the
        // label to reset.
        View tab = mTabMenuView.getChildAt(mCurrentTabPosition);
        if (tab instanceof TextView) {
            ((TextView) tab).setTextColor(mUnselectedColor);
        }
        mPopupMenuViews.setVisibility(GONE);
        mMaskView.setVisibility(GONE);
        mCurrentTabPosition = -1;
    }

    /**
     * 设置最近一次点击的标签文字
     */
    public void setTabText(String text) {
        // Before any click this is 0, the first tab; with no tabs getChildAt returns null and
        // nothing changes.
        View tab = mTabMenuView.getChildAt(mLastTabPosition);
        if (tab instanceof TextView) {
            ((TextView) tab).setText(text);
        }
    }

    /**
     * 在标签栏末尾追加一个视图（如列表样式切换按钮）
     */
    public void addTabEnd(View view) {
        detach(view);
        // The tag keeps switchMenu from recoloring this view; it is appended after the tabs, so
        // tab positions stay the same.
        view.setTag(R.id.base_drop_down_end_tag, Boolean.TRUE);
        mTabMenuView.addView(view);
    }
}
