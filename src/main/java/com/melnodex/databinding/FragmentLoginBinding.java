/*
 * Holds typed references to the login screen's eleven views. The implementing subclass hands them
 * in once, and they stay fixed for the object's life.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnodex.base.widget.PasswordToggleEditText;
import com.wiao.superview.SuperButton;

/**
 * Typed view references for R.layout.fragment_login.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final SuperButton btnGetCode;

    @NonNull
    public final TextView btnLogin;

    @NonNull
    public final TextView btnRegister;

    @NonNull
    public final AppCompatEditText etCode;

    /**
     * A custom field type rather than AppCompatEditText. The subclass casts slot 2 to it, so the
     * layout must declare this same class at that id.
     */
    @NonNull
    public final PasswordToggleEditText etPassword;

    @NonNull
    public final AppCompatEditText etPhone;

    @NonNull
    public final ImageView ivQqLogin;

    @NonNull
    public final ImageView ivWxLogin;

    @NonNull
    public final LinearLayout llMsgCode;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvSwitchLoginType;

    /**
     * Parameters run in alphabetical field order. FragmentLoginBindingImpl passes slots 5, 8, 9,
     * 4, 2, 1, 11, 10, 3, 7, 6 to match, so adding a view means changing both lists together.
     */
    protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            SuperButton btnGetCode, TextView btnLogin, TextView btnRegister, AppCompatEditText etCode,
            PasswordToggleEditText etPassword, AppCompatEditText etPhone, ImageView ivQqLogin, ImageView ivWxLogin,
            LinearLayout llMsgCode, TextView tvForgetPassword, TextView tvSwitchLoginType) {
        // The base constructor runs before any field is set. The count it receives from the
        // subclass is 0, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetCode = btnGetCode;
        this.btnLogin = btnLogin;
        this.btnRegister = btnRegister;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.ivQqLogin = ivQqLogin;
        this.ivWxLogin = ivWxLogin;
        this.llMsgCode = llMsgCode;
        this.tvForgetPassword = tvForgetPassword;
        this.tvSwitchLoginType = tvSwitchLoginType;
    }
}
