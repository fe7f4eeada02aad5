/*
 * Builds the fragment's view from a linear root layout. A top stub is filled with a title bar or a
 * Toolbar, chosen by getTopBarType(), and a content stub is filled with a coordinator content
 * layout. The subclass's data-binding layout is then inflated into that content area. After
 * binding, the loading/retry manager can be attached to the content layout, and then the extension
 * and injection hooks run. The binding receives the fragment itself as its eventHandler variable.
 */
package com.melnodex.base.view;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.ViewStubCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melnodex.base.BR;
import com.melnodex.base.R;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.widget.TitleBar;

/**
 * 使用 DataBinding 的 fragment 基类，根据顶部栏类型加载标题栏或 Toolbar，并把绑定布局加入内容区域
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding> extends BaseFragment {

    protected B mBinding;

    /**
     * 初始化 contentView
     * 如果想要自定义自己的contentView，则重写该方法
     */
    @Override
    @SuppressLint("RestrictedApi")
    protected void initContentView() {

        // Inflated with a null parent, so no container layout params are applied to the root view.
        mContentView = LayoutInflater.from(getActivity()).inflate(R.layout.rootlayout_linear, null);

        ViewStubCompat toolbarCompat;
        toolbarCompat = (ViewStubCompat) findViewById(R.id.toolbarVs);

        // Any top bar type other than these two leaves the stub uninflated, so no bar is shown and
        // neither mTitleBar nor mToolbar is assigned here.
        switch (getTopBarType()) {
            case TitleBar:

                toolbarCompat.setLayoutResource(R.layout.inc_titlebar);
                toolbarCompat.inflate();
                mTitleBar = (TitleBar) findViewById(R.id.titleBar);
                mTitleBar.setDelegate(this);
                // Runs only after inflate(), because the bar view must exist before it can be
                // passed in.
                StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, mTitleBar);
                break;

            case Toolbar:
                toolbarCompat.setLayoutResource(R.layout.inc_toolbar);
                toolbarCompat.inflate();
                mToolbar = (Toolbar) findViewById(R.id.toolbar);
                StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 0, mToolbar);

                break;

            default:
                break;
        }

        ViewStubCompat contentCompat = (ViewStubCompat) findViewById(R.id.contentVs);
        contentCompat.setLayoutResource(R.layout.contentlayout_coordinatort);
        contentCompat.inflate();

        // The content layout exists only after the content stub inflates, so this lookup must
        // follow inflate().
        ViewGroup mContentLayout = (ViewGroup) findViewById(R.id.content_layout);
        inflateBinding(mContentLayout);

        // Called after the binding root has been added, so the manager works with a content layout
        // that already holds the bound view.
        if (isInjectionLoadingLayout()) {
            setLoadingAndRetryManager(mContentLayout);
        }
        initExtendLayout();
        initInjectView();
    }

    private void inflateBinding(ViewGroup contentLayout) {
        // attachToParent is false, so the container only supplies layout params. The root is then
        // added exactly once on the next line.
        mBinding = DataBindingUtil.inflate(getLayoutInflater(), getRootLayoutResID(), contentLayout, false);
        contentLayout.addView(mBinding.getRoot());
        // Lets layout expressions call methods on this fragment. If the layout declares no
        // eventHandler variable, setVariable returns false and nothing is bound.
        mBinding.setVariable(BR.eventHandler, this);
    }
}
