/*
 * Gives typed access to the fragment_authention layout's views: four ProcessImageView images,
 * three LinearLayout groups and a TextView. It also provides static factories to inflate the
 * layout or bind an existing view of it. Each overload lacking a DataBindingComponent calls its
 * sibling with the default component. All paths end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.fragment_authention, and the result is cast to this abstract
 * type. A subclass supplies the resolved views through the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.widget.ProcessImageView;

public abstract class FragmentAuthentionBinding extends ViewDataBinding {
    @NonNull
    public final ProcessImageView ivBusinessLicence;
    @NonNull
    public final ProcessImageView ivCardObverse;
    @NonNull
    public final ProcessImageView ivCardOnHand;
    @NonNull
    public final ProcessImageView ivCardReverse;
    @NonNull
    public final LinearLayout llBusinessLicence;
    @NonNull
    public final LinearLayout llHint;
    @NonNull
    public final LinearLayout llIdCard;
    @NonNull
    public final TextView tvSure;
    /**
     * Takes the views a subclass resolved and stores them in final fields, so they stay fixed for
     * the binding's life. _localFieldCount is handed to ViewDataBinding as is.
     */
    protected FragmentAuthentionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ProcessImageView ivBusinessLicence, ProcessImageView ivCardObverse, ProcessImageView ivCardOnHand,
        ProcessImageView ivCardReverse, LinearLayout llBusinessLicence, LinearLayout llHint,
        LinearLayout llIdCard, TextView tvSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBusinessLicence = ivBusinessLicence;
        this.ivCardObverse = ivCardObverse;
        this.ivCardOnHand = ivCardOnHand;
        this.ivCardReverse = ivCardReverse;
        this.llBusinessLicence = llBusinessLicence;
        this.llHint = llHint;
        this.llIdCard = llIdCard;
        this.tvSure = tvSure;
    }
    @NonNull
    public static FragmentAuthentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true, the inflated layout joins root. When it is false, root serves
     * only as the source of layout parameters.
     */
    @NonNull
    public static FragmentAuthentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAuthentionBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_authention, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAuthentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, so the caller must add getRoot() to the view
     * hierarchy.
     */
    @NonNull
    public static FragmentAuthentionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAuthentionBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_authention, null, false, bindingComponent);
    }
    public static FragmentAuthentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view that was inflated from fragment_authention rather than inflating a
     * fresh copy.
     */
    public static FragmentAuthentionBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAuthentionBinding)bind(bindingComponent, view, R.layout.fragment_authention);
    }
}
