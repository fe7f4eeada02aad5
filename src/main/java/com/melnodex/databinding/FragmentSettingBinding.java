package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wiao.superview.SuperTextLayout;
import com.melnodex.R;

/**
 * Typed view references for R.layout.fragment_setting. The fields are final and set once.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final SuperTextLayout tlAbout;

    @NonNull
    public final SuperTextLayout tlCleanCache;

    @NonNull
    public final SuperTextLayout tlNotDisturbList;

    @NonNull
    public final SuperTextLayout tlShareApp;

    @NonNull
    public final SuperTextLayout tlVersionTime;

    @NonNull
    public final SuperTextLayout tlVersionUpdate;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final View viewTest;

    /**
     * Views arrive in alphabetical field order, not in the slot order of the Impl.
     */
    protected FragmentSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SuperTextLayout tlAbout, SuperTextLayout tlCleanCache, SuperTextLayout tlNotDisturbList, SuperTextLayout tlShareApp, SuperTextLayout tlVersionTime, SuperTextLayout tlVersionUpdate, TextView tvLogout, View viewTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tlAbout = tlAbout;
        this.tlCleanCache = tlCleanCache;
        this.tlNotDisturbList = tlNotDisturbList;
        this.tlShareApp = tlShareApp;
        this.tlVersionTime = tlVersionTime;
        this.tlVersionUpdate = tlVersionUpdate;
        this.tvLogout = tvLogout;
        this.viewTest = viewTest;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSettingBinding) DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached; the caller adds the returned root itself.
        return (FragmentSettingBinding) DataBindingUtil.<FragmentSettingBinding>inflate(inflater, R.layout.fragment_setting, null, false, bindingComponent);
    }

    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of a fragment_setting inflation.
        return (FragmentSettingBinding) bind(bindingComponent, view, R.layout.fragment_setting);
    }
}
