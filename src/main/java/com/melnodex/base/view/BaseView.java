/*
 * Contract every view offers: handle an expired-token message, expose a Context, and supply an
 * RxLifecycle transformer that ties streams to the view's lifecycle.
 */
package com.melnodex.base.view;

import android.content.Context;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface BaseView {
    void tokenExpired(String msg);
    Context context();
    /**
     * Bind Lifecycle
     * @param <T>
     * @return LifecycleTransformer
     */
    <T> LifecycleTransformer<T> bindLifecycle();
}
