/*
 * Handles clock-in: it posts a manual clock with coordinates and a remark, fetches the current
 * position, and lists clock records between two dates. Each call builds ApiParams with the login
 * token and sends them through the fishing-boat API. The result is observed on the main thread
 * under the view lifecycle and reported to the view. The two fetch methods also call a failure
 * method on the view and show the error as a toast.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.net.NullEntity;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.home.model.FishPositionModel;
import com.melnodex.presenter.contract.ClockInContract;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * 打卡
 */

public class ClockInPresenter implements ClockInContract.Presenter{

    private ClockInContract.IView mView;

    @Inject
    public ClockInPresenter(){}

    @Override
    public void takeView(ClockInContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void manualClock(String longitude,String latitude,String remark) {
        // A manual clock is skipped when no view is attached.
        if (mView == null){
            return;
        }
        // Longitude, latitude and remark are passed as the caller's strings, with no empty or
        // range check here.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("longitude",longitude)
                .addParameter("latitude",latitude)
                .addParameter("remark",remark)
                .getApiParams();
        ApiClient.getFishingBoatApi().manualClock(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context()) {
                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.manualClockSuccess();
                    }
                });
    }

    @Override
    public void getFishPosition() {

        // This method reads mView for its lifecycle, its context and its callbacks without a null
        // check, so it needs takeView to have run first.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .getApiParams();

        ApiClient.getFishingBoatApi().getFishPosition(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<FishPositionModel>(mView.context()) {
                    @Override
                    public void onNext(FishPositionModel fishPositionModel) {
                        mView.getFishPositionSuccess(fishPositionModel);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        // The view's failure callback runs before the toast shows the message.
                        mView.getFishPositionFail();
                        ToastUtil.show(message);
                    }
                });
    }

    @Override
    public void getMarinerFisherClockList(String startDate, String endDate) {
        // The start and end dates are sent in whatever format the caller supplies. Like
        // getFishPosition, this method uses mView directly, so a view must be attached.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("startDate",startDate)
                .addParameter("endDate",endDate)
                .getApiParams();

        ApiClient.getFishingBoatApi().getMarinerFisherClockList(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<List<FishPositionModel>>(mView.context()) {
                    @Override
                    public void onNext(List<FishPositionModel> list) {
                        mView.getMarinerFisherClockListSuccess(list);
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        mView.getMarinerFisherClockListFail();
                        ToastUtil.show(message);
                    }
                });
    }
}
