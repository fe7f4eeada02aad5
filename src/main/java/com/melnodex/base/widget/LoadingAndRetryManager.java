/*
 * Wraps a content view in a LoadingAndRetryLayout that takes over its place in the parent,
 * installs loading, retry and empty views from the listener or from default layouts, and starts on
 * the content. The show methods only forward to the wrapper.
 */
package com.melnodex.base.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.base.R;

/**
 * 在目标视图（或 Activity 的内容视图）外包一层 LoadingAndRetryLayout，
 * 用于在内容、加载中、重试、空数据之间切换。默认状态布局均含 id_btn_retry。
 */
public class LoadingAndRetryManager {
    public final LoadingAndRetryLayout mLoadingAndRetryLayout;

    private LoadingAndRetryManager(Object target, OnLoadingAndRetryListener listener) {
        View contentView;
        if (target instanceof Activity) {
            ViewGroup content = ((Activity) target).findViewById(android.R.id.content);
            // For an Activity the wrapped view is the first child of the content frame, so
            // setContentView must have run first; otherwise contentView is null.
            contentView = content.getChildAt(0);
        } else if (target instanceof View) {
            contentView = (View) target;
        } else {
            throw new IllegalArgumentException("target must be an Activity or a View");
        }
        mLoadingAndRetryLayout = new LoadingAndRetryLayout(contentView.getContext());

        // 用包装布局顶替内容视图在父布局中的位置和布局参数
        ViewGroup parent = (ViewGroup) contentView.getParent();
        // A view without a parent is only wrapped; the caller must place mLoadingAndRetryLayout
        // itself.
        if (parent != null) {
            // Index and params are read before removal so the wrapper takes the exact slot and
            // sizing the content had.
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            parent.removeView(contentView);
            parent.addView(mLoadingAndRetryLayout, index, params);
        }
        mLoadingAndRetryLayout.setContentView(contentView);

        // Without a listener a no-op one is used, so each generate call returns null and the
        // default layouts below are inflated.
        OnLoadingAndRetryListener l = listener != null ? listener : new OnLoadingAndRetryListener() {
            @Override
            public void setRetryEvent(View retryView) {
            }
        };
        View loading = l.generateLoadingLayout();
        View retry = l.generateRetryLayout();
        View empty = l.generateEmptyLayout();
        loading = mLoadingAndRetryLayout.setLoadingView(loading != null ? loading : mLoadingAndRetryLayout.inflate(R.layout.base_layout_loading));
        retry = mLoadingAndRetryLayout.setRetryView(retry != null ? retry : mLoadingAndRetryLayout.inflate(R.layout.base_layout_retry));
        empty = mLoadingAndRetryLayout.setEmptyView(empty != null ? empty : mLoadingAndRetryLayout.inflate(R.layout.base_layout_empty));
        // The event hooks receive the views actually installed, custom or default.
        l.setLoadingEvent(loading);
        l.setRetryEvent(retry);
        l.setEmptyEvent(empty);
        mLoadingAndRetryLayout.showContent();
    }

    public static LoadingAndRetryManager generate(Object target, OnLoadingAndRetryListener listener) {
        return new LoadingAndRetryManager(target, listener);
    }

    public void showLoading() {
        mLoadingAndRetryLayout.showLoading();
    }

    public void showRetry() {
        mLoadingAndRetryLayout.showRetry();
    }

    public void showEmpty() {
        mLoadingAndRetryLayout.showEmpty();
    }

    public void showContent() {
        mLoadingAndRetryLayout.showContent();
    }
}
