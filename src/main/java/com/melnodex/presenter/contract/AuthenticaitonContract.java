/*
 * Connects an identity verification screen with its presenter. Neither presenter request takes
 * arguments. The view instead exposes the image strings and the authentication type through its
 * getter methods, and receives the status model or a plain success through callbacks.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.me.model.AuthType;
import com.melnodex.module.me.model.IndividualAuthenInfoModel;

/**
 * Authenticaiton信息Contract
 */
public interface AuthenticaitonContract {
    interface IView extends BaseView {
        // 获取身份认证状态成功
        void getIndividualAuthenInfoSuccess(IndividualAuthenInfoModel authenModel);
        // 认证成功
        void authenticationSuccess();
        // 身份证正向照
        String idCardObverse();
        // 身份证反向照
        String idCardReverse();
        // 营业执照正向照
        String businessLicence();
        // 手持身份证正向照
        String idCardOnHand();
        // 认证类型
        AuthType getAuthType();
    }

    interface Presenter extends BasePresenter<IView> {
        // 获取身份认证状态
        void getIndividualAuthenInfo();
        // 根据不同认证类型进行认证
        void authentication();
    }
}
