/*
 * Gives typed, named access to the views of the fragment_mine layout: an avatar image, a user-info
 * row, several text items and three SuperTextView controls. Callers never construct it directly.
 * They call one of the static inflate or bind methods, each of which passes R.layout.fragment_mine
 * to DataBindingUtil or ViewDataBinding.bind and casts the binding it gets back. That binding is a
 * subclass such as FragmentMineBindingImpl, which fills the twelve final fields through the
 * protected constructor.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.coorchice.library.SuperTextView;
import com.melnodex.R;

/**
 * Abstract so that a subclass supplies the view references; each field is final and set once in
 * the constructor, so it cannot be repointed after binding.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Non-null by contract: the subclass passes the view it found for this id during construction.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final SuperTextView slView;

    @NonNull
    public final TextView tvAttestation;

    @NonNull
    public final TextView tvCommonProblem;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final SuperTextView tvGoToLogin;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvServiceFishingBoat;

    @NonNull
    public final TextView tvSetting;

    @NonNull
    public final SuperTextView tvUserInfo;

    /**
     * Parameters are ordered by field name, not by position in the layout, so a subclass must put
     * each view in its matching slot; swapping two TextView arguments would still compile and
     * silently cross the fields.
     */
    protected FragmentMineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                  ImageView ivAvatar, LinearLayout llUserInfo, SuperTextView slView, TextView tvAttestation,
                                  TextView tvCommonProblem, TextView tvFeedback, SuperTextView tvGoToLogin, TextView tvName,
                                  TextView tvPhone, TextView tvServiceFishingBoat, TextView tvSetting, SuperTextView tvUserInfo) {
        // The base class keeps the component and root view, and _localFieldCount sizes its table
        // of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.llUserInfo = llUserInfo;
        this.slView = slView;
        this.tvAttestation = tvAttestation;
        this.tvCommonProblem = tvCommonProblem;
        this.tvFeedback = tvFeedback;
        this.tvGoToLogin = tvGoToLogin;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvServiceFishingBoat = tvServiceFishingBoat;
        this.tvSetting = tvSetting;
        this.tvUserInfo = tvUserInfo;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the process-wide default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_mine, attaching it to root only when
        // attachToRoot is true, and returns that layout's binding; the cast throws
        // ClassCastException if the layout maps to another binding class.
        return (FragmentMineBinding) DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // parent; the caller must add the returned root view to a hierarchy itself.
        return (FragmentMineBinding) DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, null, false, bindingComponent);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated fragment_mine layout, because the layout id
        // passed here selects which binding is created.
        return (FragmentMineBinding) bind(bindingComponent, view, R.layout.fragment_mine);
    }
}
