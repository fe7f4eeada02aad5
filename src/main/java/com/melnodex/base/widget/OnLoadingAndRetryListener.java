/*
 * Subclasses must implement only setRetryEvent; the manager calls the three generate methods
 * first, then the three event hooks with the installed views.
 */
package com.melnodex.base.widget;

import android.view.View;

/**
 * LoadingAndRetryManager 的回调：给重试/空页面设置事件，可选地提供自定义的各状态布局（返回 null 用默认布局）
 */
public abstract class OnLoadingAndRetryListener {

    public abstract void setRetryEvent(View retryView);

    public void setEmptyEvent(View emptyView) {
    }

    public void setLoadingEvent(View loadingView) {
    }

    public View generateLoadingLayout() {
        return null;
    }

    public View generateRetryLayout() {
        return null;
    }

    public View generateEmptyLayout() {
        return null;
    }
}
