/*
 * Ties a clock-in screen, built on a loading view, to its presenter, which serves three requests:
 * the record list, the current position and a manual clock-in. Each request has its own success
 * and failure callback on the view, so the view has to handle both outcomes for every request.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadView;
import com.melnodex.module.home.model.FishPositionModel;

import java.util.List;

/**
 * 打卡contract
 */
public interface ClockInContract {
    interface IView extends ILoadView {
        // 获取打卡记录
        void getMarinerFisherClockListSuccess(List<FishPositionModel> list);
        void getMarinerFisherClockListFail();
        // 获取打卡位置
        void getFishPositionSuccess(FishPositionModel mapCenter);
        void getFishPositionFail();
        // 打卡
        void manualClockSuccess();
        void manualClockfoFail();
    }

    interface Presenter extends BasePresenter<IView> {
        // 获取打卡记录
        void getMarinerFisherClockList(String blockUImId, String clockType);
        // 获取打卡位置
        void getFishPosition();
        // 打卡
        void manualClock(String lat, String lng, String address);
    }
}
