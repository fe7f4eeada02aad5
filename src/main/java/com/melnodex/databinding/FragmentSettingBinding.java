/*
 * Holds the settings screen's eight views as fixed typed references, set once by the subclass
 * constructor. Six are SuperTextLayout rows, one is a TextView and one is a plain View.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.wiao.superview.SuperTextLayout;

/**
 * Typed view references for R.layout.fragment_setting. The fields are final and set once.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {

    /**
     * Slot 3 in FragmentSettingBindingImpl, but passed first because the parameters follow field
     * order.
     */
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

    /**
     * Typed only as View, so callers get no widget-specific methods through it. It comes from slot
     * 7 in the subclass.
     */
    @NonNull
    public final View viewTest;

    /**
     * Views arrive in alphabetical field order, not in the slot order of the Impl.
     */
    protected FragmentSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SuperTextLayout tlAbout, SuperTextLayout tlCleanCache, SuperTextLayout tlNotDisturbList, SuperTextLayout tlShareApp, SuperTextLayout tlVersionTime, SuperTextLayout tlVersionUpdate, TextView tvLogout, View viewTest) {
        // Runs before any field is assigned. The subclass passes 0, so no observables are tracked.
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
}
