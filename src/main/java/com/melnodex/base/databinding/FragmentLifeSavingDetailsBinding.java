package com.melnodex.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnodex.base.R;

/**
 * Typed view references for R.layout.fragment_life_saving_details, in alphabetical field order.
 */
public abstract class FragmentLifeSavingDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBoatName;

    @NonNull
    public final TextView tvLocationTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    protected FragmentLifeSavingDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvBoatName, TextView tvLocationTime, TextView tvName, TextView tvTime, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvBoatName = tvBoatName;
        this.tvLocationTime = tvLocationTime;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }

    @NonNull
    public static FragmentLifeSavingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLifeSavingDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLifeSavingDetailsBinding) DataBindingUtil
                .<FragmentLifeSavingDetailsBinding>inflate(inflater, R.layout.fragment_life_saving_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLifeSavingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLifeSavingDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLifeSavingDetailsBinding) DataBindingUtil
                .<FragmentLifeSavingDetailsBinding>inflate(inflater, R.layout.fragment_life_saving_details, null, false, bindingComponent);
    }

    public static FragmentLifeSavingDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLifeSavingDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLifeSavingDetailsBinding) bind(bindingComponent, view, R.layout.fragment_life_saving_details);
    }
}
