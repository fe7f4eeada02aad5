/*
 * Abstract binding for a form with phone and code inputs, a button to request a code, two
 * PasswordToggleEditText fields and a confirm control, each exposed as a public final field. The
 * concrete subclass supplies the views in alphabetical field order through the protected
 * constructor, which only stores them.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import com.melnodex.base.widget.PasswordToggleEditText;
import com.wiao.superview.SuperButton;

/**
 * Typed view references for R.layout.fragment_forget_password.
 */
public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final SuperButton btnGetCode;

    /**
     * btnSure is typed as a plain TextView, not a button class.
     */
    @NonNull
    public final TextView btnSure;

    @NonNull
    public final AppCompatEditText etCode;

    @NonNull
    public final PasswordToggleEditText etConfirmPassword;

    @NonNull
    public final PasswordToggleEditText etPassword;

    @NonNull
    public final AppCompatEditText etPhone;

    protected FragmentForgetPasswordBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, SuperButton btnGetCode, TextView btnSure, AppCompatEditText etCode,
            PasswordToggleEditText etConfirmPassword, PasswordToggleEditText etPassword, AppCompatEditText etPhone) {
        // _localFieldCount goes unchanged to ViewDataBinding; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnSure = btnSure;
        this.etCode = etCode;
        this.etConfirmPassword = etConfirmPassword;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
    }
}
