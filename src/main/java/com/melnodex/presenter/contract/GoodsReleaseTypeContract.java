/*
 * Connects a release-type screen to its presenter with one argument-free request and a success
 * callback that carries no data.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

/**
 * 发布类型Contract
 */
public interface GoodsReleaseTypeContract {
    interface IView extends BaseView {
        // 获取发布类型成功
        void getGoodsReleaseTypeSuccess();
    }

    interface Presenter extends BasePresenter<IView> {
        // 获取发布类型
        void getGoodsReleaseType();
    }
}
