/*
 * Dialog base using the AppDialog style. Its constructor runs initView, setListener and
 * processLogic in that order. Click handlers go through RxView with a 500 ms throttleFirst, so
 * only the first tap in each window reaches the consumer. Every touch first passes the auto-close
 * flag, the focused view and the event to KeyboardUtil, then continues normal dispatch.
 */
package com.melnodex.base.view;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.v7.app.AppCompatDialog;
import android.view.MotionEvent;
import android.view.View;

import com.melnodex.base.R;
import com.melnodex.base.utils.KeyboardUtil;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * BaseDialog抽象了初始化View、监听器和逻辑操作，继承于AppCompatDialog
 */
public abstract class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        super(context, R.style.AppDialog);
        // These hooks run from the superclass constructor, before subclass field initializers, so
        // subclass fields still hold default values inside them.
        initView();
        setListener();
        processLogic();
    }

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void processLogic();

    protected void setOnClick(@IdRes int id, Consumer consumer) {

        setOnClick(findViewById(id), consumer);
    }

    protected void setOnClick(View view, Consumer consumer) {

        // throttleFirst lets through the first click of each 500 ms window; for example, taps at
        // 0, 200 and 600 ms deliver only 0 and 600.
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * 触摸时是否自动关闭键盘
     * @return true启用，false不启用
     */
    protected boolean isAutoCloseKeyboard() {

        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Runs before super, so keyboard handling happens on every touch whether or not a child
        // view consumes it.
        KeyboardUtil.handleAutoCloseKeyboard(isAutoCloseKeyboard(), getCurrentFocus(), ev, this);

        return super.dispatchTouchEvent(ev);
    }
}
