/*
 * Gives typed access to the views of the fragment_release_goods layout. These are a submit button,
 * remark and stock inputs, four SuperTextLayout rows for address, end time, spec and type, a stock
 * label and a ZzImageBox. Instances come only from the static inflate and bind methods. They
 * resolve R.layout.fragment_release_goods through DataBindingUtil or ViewDataBinding.bind and cast
 * the binding returned. A subclass supplies the nine views through the protected constructor.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.widget.ZzImageBox;
import com.wiao.superview.SuperTextLayout;

/**
 * Abstract so that a subclass decides which found view fills each final field.
 */
public abstract class FragmentReleaseGoodsBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final EditText etRemarks;

    @NonNull
    public final EditText etStock;

    @NonNull
    public final SuperTextLayout tvAddress;

    @NonNull
    public final SuperTextLayout tvEndTime;

    @NonNull
    public final SuperTextLayout tvSpec;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final SuperTextLayout tvType;

    /**
     * Typed as the project's ZzImageBox widget, so the layout view with this id must be of that
     * class or the subclass cast fails.
     */
    @NonNull
    public final ZzImageBox zzImageBox;

    /**
     * Parameters are in alphabetical field order, and four of them are SuperTextLayout in a row. A
     * subclass that swaps tvAddress and tvEndTime would still compile but would cross the rows.
     */
    protected FragmentReleaseGoodsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView btnSubmit, EditText etRemarks, EditText etStock, SuperTextLayout tvAddress,
            SuperTextLayout tvEndTime, SuperTextLayout tvSpec, TextView tvStock, SuperTextLayout tvType,
            ZzImageBox zzImageBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etRemarks = etRemarks;
        this.etStock = etStock;
        this.tvAddress = tvAddress;
        this.tvEndTime = tvEndTime;
        this.tvSpec = tvSpec;
        this.tvStock = tvStock;
        this.tvType = tvType;
        this.zzImageBox = zzImageBox;
    }

    @NonNull
    public static FragmentReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; the binding returned for
        // R.layout.fragment_release_goods is cast, and the cast throws if the layout maps to
        // another class.
        return (FragmentReleaseGoodsBinding) DataBindingUtil
                .<FragmentReleaseGoodsBinding>inflate(inflater, R.layout.fragment_release_goods, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and no attach, leaving the caller to add the returned root to a
        // hierarchy.
        return (FragmentReleaseGoodsBinding) DataBindingUtil
                .<FragmentReleaseGoodsBinding>inflate(inflater, R.layout.fragment_release_goods, null, false,
                        bindingComponent);
    }

    public static FragmentReleaseGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReleaseGoodsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_release_goods layout, since that
        // layout id picks the binding to build.
        return (FragmentReleaseGoodsBinding) bind(bindingComponent, view, R.layout.fragment_release_goods);
    }
}
