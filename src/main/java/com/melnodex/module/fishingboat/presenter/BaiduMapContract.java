/*
 * Pairs a loading-aware view with a presenter that fetches a map for one boat by id. Success hands
 * the view the string returned by the server.
 */
package com.melnodex.module.fishingboat.presenter;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadView;

public interface BaiduMapContract {
    interface IView extends ILoadView{
        /**
         * 获取百度地图成功
         * @param map  URL
         */
        void getMapSuccess(String map);
    }

    interface Presenter extends BasePresenter<IView> {
        /**
         * 获取百度地图
         * @param boatId 渔船ID
         */
        void getMap(String boatId);
    }
}
