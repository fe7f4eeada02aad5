/*
 * Links a phone verification form to its presenter, which requests a code for a phone number and
 * returns a string on success.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

/**
 * 获取短信验证码Contract
 */
public interface SmsCodeContract {
    interface IView extends BaseView {

        void getSmsCodeSuccess(String smsCode);
    }

    interface Presenter extends BasePresenter<IView> {
        // 获取短信验证码(手机号)
        void getSmsCode(String phone);

    }
}
