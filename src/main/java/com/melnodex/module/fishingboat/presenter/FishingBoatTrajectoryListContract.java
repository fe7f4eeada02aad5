/*
 * Contract for loading a boat's track. The presenter pulls the boat name and date range from the
 * view, and the view receives either the coordinate list or a failure signal.
 */
package com.melnodex.module.fishingboat.presenter;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadView;
import com.melnodex.module.fishingboat.model.LatLngModel;

import java.util.List;

/**
 * 渔船轨迹
 */

public interface FishingBoatTrajectoryListContract {
    interface Presenter extends BasePresenter<IView>{
        /**
         * 获取渔船轨迹坐标
         */
        void getFishingBoatTrajectoryList();
    }
    interface IView extends ILoadView{

        /**
         * The presenter calls each of these three getters twice per request, once to validate and
         * once to build the parameters.
         */
        String  fisherName();
        String  startDate();
        String  endDate();

        /**
         * 获取渔船轨迹成功
         * @param trajectoryList 轨迹坐标
         */
        void getFishingBoatTrajectoryListSuccess(List<LatLngModel> trajectoryList);

        /**
         * 请求失败
         */
        void getFishingBoatTrajectoryListFails();
    }
}
