/*
 * Connects a login screen to its presenter. The view supplies the phone and sms id, and the
 * presenter takes the login type and code. A failed login hands an open id back to the view.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.login.model.LoginType;

public interface LoginContract {
    interface IView extends BaseView {

        String smsId();

        String phone();

        void loginSuccess();

        void loginFails(String openId);
    }

    interface Presenter extends BasePresenter<IView> {
        // 登录（登录方式，验证码）
        void login(LoginType loginType, String smsCode);
        // 第三方登陆（openId,type）
        void loginThird(String openId, int type);

    }
}
