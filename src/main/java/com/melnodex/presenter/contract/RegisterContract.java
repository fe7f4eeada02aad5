/*
 * Connects a registration screen to its presenter. It handles normal and third-party registration
 * from one request object, and loads the agreement, which is returned to the view as a title and
 * content.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.login.model.RegisterQo;

/**
 * 注册Contract
 */
public interface RegisterContract {
    interface IView extends BaseView {

        void registerSuccess();
        void protocol(String title, String content);
    }

    interface Presenter extends BasePresenter<IView> {
        // 注册
        void register(RegisterQo registerQo);
        // 第三方注册
        void registerThird(RegisterQo registerQo);
        // 免费注册协议
        void registerProtocol();

    }
}
