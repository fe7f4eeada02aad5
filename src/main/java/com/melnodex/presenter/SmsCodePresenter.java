/*
 * Requests an SMS verification code for a phone number and hands the returned smsId to the
 * attached view. getSmsCode does nothing without a view and toasts a string resource for an
 * invalid number. Otherwise it posts the phone to sendSms and reports the result on the main
 * thread.
 */
package com.melnodex.presenter;

import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.login.model.SmsEntity;
import com.melnodex.presenter.contract.SmsCodeContract;
import com.melnodex.utils.VerifyUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SmsCodePresenter implements SmsCodeContract.Presenter {

    @Inject
    public SmsCodePresenter() {
    }

    private SmsCodeContract.IView mView;

    @Override
    public void getSmsCode(String phone) {
        if (mView == null) {
            return;
        }
        if (!VerifyUtil.isMobile(phone)) {
            // Uses a string resource here, whereas the other presenters pass literal text to
            // ToastUtil.show.
            ToastUtil.show(R.string.please_enter_the_correct_phone_number);
            return;
        }
        ApiParams params = new ApiParams.Builder()
                .addParameter("phone", phone)
                .getApiParams();
        ApiClient.getApi()
                .sendSms(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<SmsEntity>(mView.context(), "获取验证中，请稍候...") {
                    @Override
                    public void onNext(SmsEntity smsEntity) {
                        // Only the smsId field of the response is passed on to the view.
                        mView.getSmsCodeSuccess(smsEntity.smsId);
                    }
                });
    }

    @Override
    public void takeView(SmsCodeContract.IView view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
