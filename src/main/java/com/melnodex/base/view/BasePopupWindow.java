/*
 * Abstract base for a focusable PopupWindow that inflates a layout as its content and runs a fixed
 * setup order for subclasses: init, then initView, setListener and processLogic. init makes the
 * back key dismiss the popup, sets a fully transparent background, and stores the anchor, the
 * activity and the activity's decor view. The click helpers route view clicks through RxBinding
 * with a 500 ms throttle and deliver them on the main thread.
 */
package com.melnodex.base.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * Description: Don't do any task in sub-thread at here.
 */
public abstract class BasePopupWindow extends PopupWindow {

    protected View mWindowRootView;
    protected Activity mActivity;
    protected View mAnchorView;

    /**
     * The hooks are called from this constructor, so a subclass's own field initialisers have not
     * yet run when initView, setListener and processLogic execute.
     */
    public BasePopupWindow(Activity activity, @LayoutRes int layoutResID, View anchorView, int width, int height) {
        super(View.inflate(activity, layoutResID, null), width, height, true);
        init(activity, anchorView);
        initView();
        setListener();
        processLogic();
    }

    /**
     * With autoInit false none of the four steps runs, and mActivity and mAnchorView stay null
     * until the caller invokes init and the hooks itself.
     */
    public BasePopupWindow(Activity activity, @LayoutRes int layoutResID, View anchorView, int width, int height, boolean autoInit) {
        super(View.inflate(activity, layoutResID, null), width, height, true);
        if (autoInit) {
            init(activity, anchorView);
            initView();
            setListener();
            processLogic();
        }
    }

    public void init(Activity activity, View anchorView) {

        getContentView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                } else {
                    return false;
                }
            }
        });

        this.setBackgroundDrawable(new ColorDrawable(Color.argb(0, 0, 0, 0)));

        mAnchorView = anchorView;
        mActivity = activity;
        // peekDecorView returns null if the activity's decor view has not been created yet.
        mWindowRootView = activity.getWindow().peekDecorView();
    }

    public abstract void show();

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void processLogic();

    protected void setOnClick(@IdRes int id, Consumer<? super Object> consumer) {
        setOnClick(findViewById(id), consumer);
    }

    /**
     * Only the first click in each 500 ms window passes. Taps at 0, 200 and 600 ms reach the
     * consumer at 0 and 600.
     */
    protected void setOnClick(View view, Consumer<? super Object> consumer) {
        RxView.clicks(view)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the result is used.
     */
    protected final <VT extends View> VT findViewById(@IdRes int id) {
        return (VT) getContentView().findViewById(id);
    }
}
