/*
 * Checks login input taken from the view and sends one of three login requests. These are phone
 * with password, phone with SMS code and SMS id, or a third-party open id with a login type. Each
 * success stores the returned LoginEntity in LoginInfoHolder before telling the view, so later
 * requests that read the token see the new session. Password and SMS failures go to the view's
 * loginFails; the third-party call overrides no error handler.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.login.model.LoginEntity;
import com.melnodex.module.login.model.LoginType;
import com.melnodex.presenter.contract.LoginContract;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.IView mView;

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void login(LoginType loginType, String pwd) {
        // Without a view there is no phone to read, so the call is ignored.
        if (mView == null) {
            return;
        }
        // An empty phone stops both login types before any request, with a toast instead of a view
        // callback.
        if (mView.phone().isEmpty()) {
            ToastUtil.show("输入手机号不能为空");
            return;
        }
        ApiParams.Builder builder = new ApiParams.Builder().addParameter("phone", mView.phone());
        // pwd carries the password or the SMS code depending on loginType, and an empty value is
        // rejected with a toast matching the type. Example: BY_SMSCODE with pwd 123456 sends
        // phone, the view's smsId and code 123456.
        switch (loginType) {
            case BY_PASSWORD:
                if (pwd.isEmpty()) {
                    ToastUtil.show("输入的密码不能为空");
                    return;
                }
                builder.addParameter("password", pwd);
                login(builder.getApiParams());
                break;
            case BY_SMSCODE:
                if (pwd.isEmpty()) {
                    ToastUtil.show("请输入验证码");
                    return;
                }
                builder.addParameter("smsId", mView.smsId());
                builder.addParameter("code", pwd);
                loginSmsCode(builder.getApiParams());
                break;
        }
    }

    @Override
    public void takeView(LoginContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    /**
     * SMS-code counterpart of the password login below: same success and failure handling,
     * different endpoint.
     */
    private void loginSmsCode(ApiParams params) {
        ApiClient.getApi().loginBySmsCode(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<LoginEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<LoginEntity>(mView.context()) {
                    @Override
                    public void onNext(LoginEntity entity) {
                        // The session is saved before loginSuccess, so whatever the view opens
                        // next can read the new token at once.
                        LoginInfoHolder.newInstance().login(entity);
                        mView.loginSuccess();
                    }

                    @Override
                    public void onError(String message) {
                        mView.loginFails(message);
                    }
                });
    }

    private void login(ApiParams params) {
        ApiClient.getApi().login(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<LoginEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<LoginEntity>(mView.context()) {
                    @Override
                    public void onNext(LoginEntity entity) {
                        LoginInfoHolder.newInstance().login(entity);
                        mView.loginSuccess();
                    }

                    @Override
                    public void onError(String message) {
                        mView.loginFails(message);
                    }
                });
    }

    /**
     * Sends openId and loginType without checking them. With no onError override, failures are
     * left to RemoteSubscriber's own handling.
     */
    @Override
    public void loginThird(String openId, int loginType) {
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("openId", openId)
                .addParameter("loginType", loginType).getApiParams();
        ApiClient.getApi().loginThird(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<LoginEntity>bindLifecycle())
                .subscribe(new RemoteSubscriber<LoginEntity>(mView.context()) {
                    @Override
                    public void onNext(LoginEntity loginEntity) {
                        LoginInfoHolder.newInstance().login(loginEntity);
                        mView.loginSuccess();
                    }
                });
    }
}
