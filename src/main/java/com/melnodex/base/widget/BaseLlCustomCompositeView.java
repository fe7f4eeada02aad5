/*
 * Base for compound views built on a LinearLayout: the constructor inflates the subclass layout
 * into this view, reads any declared XML attributes, and then calls each subclass hook once.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * description：BaseLlCustomCompositeView  前缀：只接受LinearLayout的包裹
 */

public abstract class BaseLlCustomCompositeView extends LinearLayout {

    protected Context mContext;

    public BaseLlCustomCompositeView(Context context) {
        this(context, null);
    }

    public BaseLlCustomCompositeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Hook order: inflate, attributes, initView, setListener, processLogic, as in
     * BaseRlCustomCompositeView.
     */
    public BaseLlCustomCompositeView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The hooks below run before this constructor returns to the subclass, so fields that a
        // subclass initializes in its declarations or its own constructor are still unset inside
        // them.
        super(context, attrs, defStyleAttr);
        mContext = context;
        inflate(context, getLayoutId(), this);
        initAttrs(context, attrs);
        initView();
        setListener();
        processLogic();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, getAttrs());
        // getIndexCount counts only attributes actually present in the set, so initAttr sees only
        // values that were given; with the default empty array, or null attrs from the
        // one-argument constructor, the loop does not run.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            initAttr(typedArray.getIndex(i), typedArray);
        }
        typedArray.recycle();
    }

    /**
     * 如果不需要xml设置属性返回{@code new int[0]}
     */
    protected int[] getAttrs() {
        return new int[0];
    }

    /**
     * 初始化xml内自定义属性
     */
    protected void initAttr(int index, TypedArray typedArray) {
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void setListener();

    protected abstract void processLogic();
}
