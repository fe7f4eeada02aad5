/*
 * Activity base that sets a shared linear root layout with a top bar, fills its content stub with
 * a coordinator layout, and inflates the subclass's data-binding layout into that area.
 */
package com.melnodex.base.view;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.ViewStubCompat;
import android.view.ViewGroup;

import com.melnodex.base.BR;
import com.melnodex.base.R;

/**
 * 使用 DataBinding 的 Activity 基类：绑定布局放入内容区域，eventHandler 变量为当前 Activity
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding> extends BaseActivity {

    protected B mBinding;

    @Override
    @SuppressLint("RestrictedApi")
    protected void initContentView() {
        // Must come before the findViewById calls below, which look up views in this root layout.
        setContentView(R.layout.rootlayout_linear);
        initTopBar();
        ViewStubCompat contentVs = findViewById(R.id.contentVs);
        contentVs.setLayoutResource(R.layout.contentlayout_coordinatort);
        contentVs.inflate();
        ViewGroup contentLayout = findViewById(R.id.content_layout);
        // attachToRoot is false, so the binding root gets layout params from contentLayout but is
        // only added to it by the next line.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getRootLayoutResID(), contentLayout, false);
        contentLayout.addView(mBinding.getRoot());
        mBinding.setVariable(BR.eventHandler, this);
        if (isInjectionLoadingLayout()) {
            setLoadingAndRetryManager(contentLayout);
        }
    }
}
