/*
 * Submits identity verification and fetches existing personal verification data. authentication
 * reads the auth type and the image values from the attached view, not from arguments. It checks
 * that the images required for that type are present, then posts a company or a personal request
 * with the login token; both requests end in authenticationSuccess. getIndividualAuthenInfo
 * fetches the stored personal info and passes it to the view, showing any error as a toast. Both
 * methods do nothing until takeView and after dropView.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.net.NullEntity;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.me.model.IndividualAuthenInfoModel;
import com.melnodex.presenter.contract.AuthenticaitonContract;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class AuthenticationPresenter implements AuthenticaitonContract.Presenter {
    private AuthenticaitonContract.IView mView;

    @Inject
    public AuthenticationPresenter() {
    }

    @Override
    public void authentication() {
        if (mView == null) {
            return;
        }
        // The token is added before branching, so both auth requests carry it.
        ApiParams.Builder builder = new ApiParams.Builder();
        builder.addParameter("token", LoginInfoHolder.newInstance().token());
        // Only the company and personal cases send anything; any other auth type leaves the switch
        // with no request and no message.
        switch (mView.getAuthType()) {
            case company:
                // Company verification needs only the business licence value from the view.
                if (StringUtil.isEmpty(mView.businessLicence())){
                    ToastUtil.show("请上传营业执照");
                    return;
                }
                builder.addParameter("businessLicence",mView.businessLicence());
                // 企业认证
                ApiClient.getUserApi().authCompany(builder.getApiParams())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(mView.bindLifecycle())
                        .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                            @Override
                            public void onNext(NullEntity nullEntity) {
                                mView.authenticationSuccess();
                            }
                        });
                break;
            case personal:
                // Checks run in the order idCardReverse, idCardObverse, idCardOnHand, so only the
                // first missing image is reported.
                if (StringUtil.isEmpty(mView.idCardReverse())){
                    ToastUtil.show("请上传身份证信息页");
                    return;
                }
                if (StringUtil.isEmpty(mView.idCardObverse())){
                    ToastUtil.show("请上传身份证国徽页");
                    return;
                }
                if (StringUtil.isEmpty(mView.idCardOnHand())){
                    ToastUtil.show("请上传手持身份证照");
                    return;
                }
                // The three image values are added only after all three checks pass.
                builder.addParameter("idCardObverse",mView.idCardObverse())
                        .addParameter("idCardOnHand",mView.idCardOnHand())
                        .addParameter("idCardReverse",mView.idCardReverse());
                // 个人认证
                ApiClient.getUserApi().authIndividual(builder.getApiParams())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(mView.bindLifecycle())
                        .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                            @Override
                            public void onNext(NullEntity nullEntity) {
                                mView.authenticationSuccess();
                            }
                        });
                break;
        }
    }

    @Override
    public void getIndividualAuthenInfo() {
        if (mView == null) {
            return;
        }
        // This request sends only the token.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .getApiParams();

        ApiClient.getUserApi().getIndividualAuthenInfo(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<IndividualAuthenInfoModel>(mView.context()) {
                    @Override
                    public void onNext(IndividualAuthenInfoModel individualAuthenInfoModel) {
                        mView.getIndividualAuthenInfoSuccess(individualAuthenInfoModel);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        ToastUtil.show(message);
                    }
                });
    }

    @Override
    public void takeView(AuthenticaitonContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
