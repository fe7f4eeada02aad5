/*
 * Validates phone-number registration forms and submits them to the API, either as a plain sign-up
 * or as a third-party account binding, and also fetches the registration protocol text. A view
 * attaches with takeView and detaches with dropView, and each public action returns at once while
 * no view is attached. Each submit runs a chain of checks that stops at the first failure with a
 * toast. It then builds ApiParams, sends the request through ApiClient, and reports success back
 * to the view on the Android main thread.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.login.model.LoginEntity;
import com.melnodex.module.login.model.RegisterQo;
import com.melnodex.presenter.contract.RegisterContract;
import com.melnodex.utils.VerifyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class RegisterPresenter implements RegisterContract.Presenter {

    @Inject
    public RegisterPresenter() {
    }

    /**
     * Current view, set by takeView and cleared by dropView; it is read both before a request is
     * sent and again inside the onNext callbacks.
     */
    RegisterContract.IView mView;

    @Override
    public void register(RegisterQo registerQo) {
        // The checks run in a fixed order, and the first one that fails shows its toast and
        // returns, so one call shows at most one message; for example, a valid phone with an empty
        // smsId stops there without looking at the code or password.
        if (mView == null) {
            return;
        }
        if (!VerifyUtil.isMobile(registerQo.getPhone())) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        if (StringUtil.isEmpty(registerQo.getSmsId())) {
            ToastUtil.show("输入的验证码错误,请重新输入");
            return;
        }
        if (StringUtil.isEmpty(registerQo.getCode())) {
            ToastUtil.show("请输入短信验证码");
            return;
        }
        if (StringUtil.isEmpty(registerQo.getPassword())) {
            ToastUtil.show("请输入密码");
            return;
        }
        // This runs only after the empty check above, so VerifyUtil.isPassword always receives a
        // non-empty password.
        if (!VerifyUtil.isPassword(registerQo.getPassword())) {
            ToastUtil.show("密码长度必须为6-16位");
            return;
        }
        // Both fields pass through StringUtil.getText before equals, so the comparison uses what
        // getText returns rather than the raw getter values.
        if (!StringUtil.getText(registerQo.getPassword()).equals(StringUtil.getText(registerQo.getConfirmPassword()))) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }

        // The identity parameter is the fixed value 1, the same as in registerThird.
        ApiParams params = new ApiParams.Builder()
                .addParameter("phone", registerQo.getPhone())
                .addParameter("code", registerQo.getCode())
                .addParameter("password", registerQo.getPassword())
                .addParameter("smsId", registerQo.getSmsId())
                .addParameter("identity", 1)
                .getApiParams();
        // The subscriber gets the view context and a progress message; onNext ignores the returned
        // LoginEntity and only calls registerSuccess.
        RemoteSubscriber<LoginEntity> subscriber = new RemoteSubscriber<LoginEntity>(mView.context(), "正在注册,请稍候...") {
            @Override
            public void onNext(LoginEntity value) {
                mView.registerSuccess();
            }
        };

        // The stream goes through the view's bindLifecycle transformer and then switches to the
        // main thread, so onNext runs where the view can be touched.
        ApiClient.getApi()
                .register(params)
                .compose(mView.bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    @Override
    public void registerProtocol() {
        if (mView == null) {
            return;
        }
        // Requests content item 0 and passes its title and content entries to the view; both are
        // cast to String, and a missing key passes null to protocol.
        ApiClient.getApi()
                .getContent(0)
                .compose(mView.bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoteSubscriber<Map<String, Object>>() {
                    @Override
                    public void onNext(Map<String, Object> stringObjectMap) {
                        mView.protocol((String) stringObjectMap.get("title"), (String) stringObjectMap.get("content"));
                    }
                });
    }

    @Override
    public void registerThird(RegisterQo registerQo) {
        if (mView == null) {
            return;
        }

        // Same checks as register except that the code is checked before smsId, so when both are
        // empty the code message appears rather than the smsId one.
        if (!VerifyUtil.isMobile(registerQo.getPhone())) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }

        if (StringUtil.isEmpty(registerQo.getCode())) {
            ToastUtil.show("请输入短信验证码");
            return;
        }
        if (StringUtil.isEmpty(registerQo.getSmsId())) {
            ToastUtil.show("输入的验证码错误,请重新输入");
            return;
        }

        if (StringUtil.isEmpty(registerQo.getPassword())) {
            ToastUtil.show("请输入密码");
            return;
        }


        if (!VerifyUtil.isPassword(registerQo.getPassword())) {
            ToastUtil.show("密码长度必须为6-16位");
            return;
        }
        if (!StringUtil.getText(registerQo.getPassword()).equals(StringUtil.getText(registerQo.getConfirmPassword()))) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }


        // nickName and head are added only when non-empty, so blank values are left out of the
        // request; getPhoto is sent under the key head.
        ApiParams.Builder builder = new ApiParams.Builder();
        if (!StringUtil.isEmpty(registerQo.getNickName())) {
            builder.addParameter("nickName", registerQo.getNickName());
        }
        if (!StringUtil.isEmpty(registerQo.getPhoto())) {
            builder.addParameter("head", registerQo.getPhoto());
        }

        // openId and status are added without any check and go out alongside the same phone,
        // password, code, smsId and identity fields as a plain registration.
        ApiParams params = builder
                .addParameter("openId", registerQo.getOpenId())
                .addParameter("status", registerQo.getStatus())
                .addParameter("phone", registerQo.getPhone())
                .addParameter("password", registerQo.getPassword())
                .addParameter("code", registerQo.getCode())
                .addParameter("smsId", registerQo.getSmsId())
                .addParameter("identity", 1)
                .getApiParams();
        // Success handling matches register, with a different progress message.
        RemoteSubscriber<LoginEntity> subscriber = new RemoteSubscriber<LoginEntity>(mView.context(), "正在绑定手机,请稍候...") {
            @Override
            public void onNext(LoginEntity value) {
                mView.registerSuccess();
            }
        };
        ApiClient.getApi()
                .registerThird(params)
                .compose(mView.bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);

    }

    /**
     * Must be called before any action; until then every action method returns without doing
     * anything.
     */
    @Override
    public void takeView(RegisterContract.IView view) {
        this.mView = view;
    }

    /**
     * After this, new calls return early.
     */
    @Override
    public void dropView() {
        this.mView = null;
    }
}
