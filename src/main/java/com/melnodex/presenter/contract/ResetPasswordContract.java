/*
 * Connects a password reset screen to its presenter. The reset request takes no arguments; the
 * view exposes the phone, both passwords, the code and the sms id through getters, and receives a
 * success callback.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

/**
 * ResetPasswrod Contract
 */
public interface ResetPasswordContract {
    interface IView extends BaseView {
        // 手机号
        String phone();
        // 密码
        String password();
        // 确认密码
        String confirmPassword();
        // 验证码
        String smsCode();
        // 验证码smsId
        String smsId();
        // 重置密码成功
        void resetPasswordSuccess();
    }

    interface Presenter extends BasePresenter<IView> {
        // 重置密码
        void resetPassword();
    }
}
