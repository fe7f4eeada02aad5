/*
 * FrameLayout holding up to four full-size state views in slots; each setter installs a view
 * hidden, and the show methods make one slot visible and hide the rest.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 叠放内容、加载中、重试和空数据四个视图，每次只显示其中一个
 */
public class LoadingAndRetryLayout extends FrameLayout {
    private View mLoadingView;
    private View mRetryView;
    private View mEmptyView;
    private View mContentView;

    public LoadingAndRetryLayout(Context context) {
        super(context);
    }

    /**
     * Removes the slot's previous view, detaches the new one from any other parent, then adds it
     * at full size but hidden, so a show call is needed to display it.
     */
    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
        return view;
    }

    public View setLoadingView(View view) {
        return mLoadingView = replace(mLoadingView, view);
    }

    public View setRetryView(View view) {
        return mRetryView = replace(mRetryView, view);
    }

    public View setEmptyView(View view) {
        return mEmptyView = replace(mEmptyView, view);
    }

    public View setContentView(View view) {
        return mContentView = replace(mContentView, view);
    }

    /**
     * Uses this layout as parent only for layout params; the result is not attached and should be
     * passed to one of the setters.
     */
    public View inflate(@LayoutRes int layoutId) {
        return LayoutInflater.from(getContext()).inflate(layoutId, this, false);
    }

    public View getRetryView() {
        return mRetryView;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    private void show(View shown) {
        View[] views = {mLoadingView, mRetryView, mEmptyView, mContentView};
        for (View view : views) {
            if (view != null) {
                // If the requested slot was never set, shown is null and every view that was set
                // becomes hidden.
                view.setVisibility(view == shown ? VISIBLE : GONE);
            }
        }
    }

    public void showLoading() {
        show(mLoadingView);
    }

    public void showRetry() {
        show(mRetryView);
    }

    public void showEmpty() {
        show(mEmptyView);
    }

    public void showContent() {
        show(mContentView);
    }
}
