/*
 * Connects a screen that needs app version data to its presenter; the view asks with an integer
 * flag and gets the result as one model object.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.model.AppVersionMode;
import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

/**
 * AppVersion信息contract
 */
public interface AppVersionContract {
    interface IView extends BaseView {
        // 获取app version成功
        void getAppVersionSuccess(AppVersionMode appVersion);
    }

    interface Presenter extends BasePresenter<IView> {
        // 获取app version
        void getAppVersion(int appFlag);
    }
}
