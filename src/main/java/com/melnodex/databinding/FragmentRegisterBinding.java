/*
 * Holds typed references to the views of the fragment_register layout. These include phone and
 * code fields, two PasswordToggleEditText password fields, a get-code SuperButton, a register
 * TextView, an agreement CheckBox and a clause link. Instances are obtained only through the
 * static inflate and bind methods, which resolve R.layout.fragment_register and cast the binding
 * returned. FragmentRegisterBindingImpl then passes twelve views to the protected constructor,
 * which stores them in final fields.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.widget.PasswordToggleEditText;
import com.wiao.superview.SuperButton;

/**
 * Abstract base that holds only view references; the subclass decides which found view fills each
 * field.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {

    @NonNull
    public final SuperButton btnGetCode;

    @NonNull
    public final TextView btnRegister;

    @NonNull
    public final CheckBox cbAgree;

    @NonNull
    public final AppCompatEditText etCode;

    @NonNull
    public final PasswordToggleEditText etConfirmPassword;

    @NonNull
    public final PasswordToggleEditText etPassword;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout llMsgCode;

    @NonNull
    public final TextView tvGotoClause;

    /**
     * Holds the view whose id is R.id.view; the constructor receives it under the parameter name
     * viewDivider.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view3;

    /**
     * Parameter order is alphabetical by field, not by layout order, and several adjacent
     * parameters share a type. For example etConfirmPassword and etPassword are both
     * PasswordToggleEditText, so swapped arguments would compile and silently cross the fields.
     */
    protected FragmentRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SuperButton btnGetCode, TextView btnRegister, CheckBox cbAgree, AppCompatEditText etCode,
            PasswordToggleEditText etConfirmPassword, PasswordToggleEditText etPassword, AppCompatEditText etPhone,
            ImageView imageView, LinearLayout llMsgCode, TextView tvGotoClause, View viewDivider, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnRegister = btnRegister;
        this.cbAgree = cbAgree;
        this.etCode = etCode;
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.imageView = imageView;
        this.llMsgCode = llMsgCode;
        this.tvGotoClause = tvGotoClause;
        // The parameter viewDivider is stored in the field named view.
        this.view = viewDivider;
        this.view3 = view3;
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true, then casts the
        // returned binding; a layout that maps to another binding class makes the cast throw.
        return (FragmentRegisterBinding) DataBindingUtil
                .<FragmentRegisterBinding>inflate(inflater, R.layout.fragment_register, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so root layout attributes are not resolved against a parent
        // and the caller must attach the view.
        return (FragmentRegisterBinding) DataBindingUtil
                .<FragmentRegisterBinding>inflate(inflater, R.layout.fragment_register, null, false,
                        bindingComponent);
    }

    public static FragmentRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a fragment_register layout, because
        // R.layout.fragment_register selects the binding created.
        return (FragmentRegisterBinding) bind(bindingComponent, view, R.layout.fragment_register);
    }
}
