/*
 * Abstract binding holding the list layout's two views, a SmartRefreshLayout and a RecyclerView,
 * as public final fields. Its concrete subclass finds them and hands them to the protected
 * constructor, which only stores them.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view references for R.layout.fragment_clock_in_list. The fields are final and set once.
 */
public abstract class FragmentClockInListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected FragmentClockInListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // The arguments come as recyclerView then refreshLayout, which is the reverse of their
        // slot order in the Impl.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
