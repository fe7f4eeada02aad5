/*
 * Abstract RelativeLayout base for composite widgets. Its constructor inflates the subclass layout
 * into the view itself, then runs the subclass hooks in a fixed order: attribute reading, view
 * setup, listeners, default attributes and final logic. Because these hooks run from the
 * superclass constructor, subclass fields with initializers are not yet assigned while the hooks
 * run. setOnClick gives subclasses throttled click handling.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * description：BaseRlCustomCompositeView  前缀：只接受RelativeLayout的包裹
 */

public abstract class BaseRlCustomCompositeView extends RelativeLayout {

    public BaseRlCustomCompositeView(Context context) {
        this(context, null);
    }

    public BaseRlCustomCompositeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRlCustomCompositeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated before any hook runs, so initView and initAttr can already find
        // child views.
        inflate(context, getLayoutId(), this);
        initAttrs(context, attrs);
        initView();
        setListener();
        initDefaultAttrs(context);
        processLogic();
    }

    /**
     * 初始化自定义属性
     *
     * @param context
     * @param attrs
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // With the default empty getAttrs array, the index count is 0 and initAttr is never
        // called.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, getAttrs());
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            // Only the attributes set in XML are passed on, each by its index from the getAttrs
            // array.
            initAttr(attr, typedArray);
        }
        // The TypedArray must be recycled once reading is done and must not be used afterwards.
        typedArray.recycle();
    }

    /**
     * 如果不需要xml设置属性返回{@code new int[0]}
     *
     * @return
     */
    protected int[] getAttrs() {
        return new int[0];
    }


    /**
     * 初始化xml内自定义属性
     *
     * @param index      attr
     * @param typedArray
     */
    protected void initAttr(int index, TypedArray typedArray) {
    }

    /**
     * 调整默认xml设置无效时使用
     *
     * @param context
     */
    protected void initDefaultAttrs(Context context) {
    }

    /**
     * 调用默认的setOnClickListener,间隔时间为500ms
     *
     * @param viewId   id
     * @param consumer 参数
     */
    protected void setOnClick(@IdRes int viewId, Consumer consumer) {
        // Looks up the view among the children of this inflated layout.
        setOnClick(findViewById(viewId), consumer);
    }

    /**
     * 调用默认的setOnClickListener，间隔时间为500ms
     *
     * @param view     view
     * @param consumer 参数
     */
    protected void setOnClick(View view, Consumer consumer) {
        // throttleFirst lets only the first click in each 500 ms window through: clicks at 0, 200
        // and 600 ms reach the consumer at 0 and 600. The subscription is not kept.
        RxView.clicks(view).throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    /**
     * 获取layoutid
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * init
     */
    protected abstract void initView();

    /**
     * set listener
     */
    protected abstract void setListener();

    /**
     * the method should be placed in the last line
     */
    protected abstract void processLogic();
}
