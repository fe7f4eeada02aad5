/*
 * WebView subclass whose two XML constructors both end in the three-argument one, so JavaScript
 * and DOM storage are switched on for every inflated instance.
 */
package com.wiaho.xwebview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 应用使用的 WebView：默认开启 JavaScript 与 DOM 存储
 */
public class X5WebView extends WebView {
    public X5WebView(Context context, AttributeSet attrs) {
        // A style attribute of 0 means no default style is applied.
        this(context, attrs, 0);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
