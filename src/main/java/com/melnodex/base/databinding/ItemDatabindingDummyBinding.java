package com.melnodex.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.base.R;

/**
 * Binding for R.layout.item_databinding_dummy, which has no id'd views.
 */
public abstract class ItemDatabindingDummyBinding extends ViewDataBinding {

    protected ItemDatabindingDummyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemDatabindingDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDatabindingDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDatabindingDummyBinding) DataBindingUtil
                .<ItemDatabindingDummyBinding>inflate(inflater, R.layout.item_databinding_dummy, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDatabindingDummyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDatabindingDummyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (ItemDatabindingDummyBinding) DataBindingUtil
                .<ItemDatabindingDummyBinding>inflate(inflater, R.layout.item_databinding_dummy, null, false, bindingComponent);
    }

    public static ItemDatabindingDummyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemDatabindingDummyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDatabindingDummyBinding) bind(bindingComponent, view, R.layout.item_databinding_dummy);
    }
}
