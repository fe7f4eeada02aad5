/*
 * Connects the home screen, built on a loading view, to its presenter. It serves two argument-free
 * requests: home data, returned as one model, and a boat-binding check, answered with a boolean.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadView;
import com.melnodex.module.home.model.HomeData;

/**
 * 首页Contract
 */
public interface HomeContract {
    interface IView extends ILoadView {
        void getHomeDataSuccess(HomeData homeData);

        void hasFisherBoatBindSuccess(boolean isOk);
    }

    interface Presenter extends BasePresenter<IView> {
        // 获取首页数据
        void getHomeData();

        // 是否绑定渔船
        void getHasFisherBoatBindSuccess();
    }
}
