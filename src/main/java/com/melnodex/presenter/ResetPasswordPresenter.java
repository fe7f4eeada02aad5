/*
 * Resets a password from values read directly off the attached view rather than from a passed-in
 * object. resetPassword checks phone, smsId, SMS code, password and confirmation in that order,
 * toasting and returning at the first failure. It then posts phone, smsId, code and password to
 * the reset endpoint and calls resetPasswordSuccess on the main thread. takeView must come before
 * resetPassword, which otherwise does nothing.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.net.NullEntity;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.presenter.contract.ResetPasswordContract;
import com.melnodex.utils.VerifyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ResetPasswordPresenter implements ResetPasswordContract.Presenter {

    @Inject
    public ResetPasswordPresenter() {
    }

    /**
     * Each getter such as phone() is called again at each use, so the values sent are read afresh
     * when the params are built.
     */
    private ResetPasswordContract.IView mIView;

    @Override
    public void resetPassword() {
        if (mIView == null) {
            return;
        }

        if (!VerifyUtil.isMobile(mIView.phone())) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        if (StringUtil.isEmpty(mIView.smsId())) {
            ToastUtil.show("输入的验证码错误,请重新输入");
            return;
        }
        if (StringUtil.isEmpty(mIView.smsCode())) {
            ToastUtil.show("请输入短信验证码");
            return;
        }
        if (StringUtil.isEmpty(mIView.password())) {
            ToastUtil.show("请输入密码");
            return;
        }
        // Compares confirmPassword with password using plain equals; unlike registration, no
        // length check is applied to the password.
        if (!mIView.confirmPassword().equals(mIView.password())) {
            ToastUtil.show("输入的确认密码不一致");
            return;
        }
        ApiParams params = new ApiParams.Builder()
                .addParameter("phone", mIView.phone())
                .addParameter("smsId", mIView.smsId())
                .addParameter("code", mIView.smsCode())
                .addParameter("password", mIView.password())
                .getApiParams();
        // Here observeOn comes before the lifecycle compose, and the subscriber gets an empty
        // progress message.
        ApiClient.getApi()
                .reset(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mIView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mIView.context(), "") {
                    @Override
                    public void onNext(NullEntity aVoid) {
                        mIView.resetPasswordSuccess();
                    }
                });
    }

    @Override
    public void takeView(ResetPasswordContract.IView view) {
        this.mIView = view;
    }

    @Override
    public void dropView() {
        this.mIView = null;
    }

}
