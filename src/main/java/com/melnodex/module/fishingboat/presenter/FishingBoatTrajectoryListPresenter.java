/*
 * Validates the boat name and date range read from the view, then requests the track coordinates
 * and delivers them to the view on the main thread. The checks run in order: name, start date, end
 * date. The first empty value shows a toast and stops the request. On failure, the base error
 * handling runs first and then the view's failure callback.
 */
package com.melnodex.module.fishingboat.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LoadViewSubscriber;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.fishingboat.model.LatLngModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class FishingBoatTrajectoryListPresenter implements FishingBoatTrajectoryListContract.Presenter {

    private FishingBoatTrajectoryListContract.IView mView;

    @Inject
    public FishingBoatTrajectoryListPresenter() {

    }

    @Override
    public void takeView(FishingBoatTrajectoryListContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getFishingBoatTrajectoryList() {
        if (mView == null) {
            return;
        }
        // Example: a name with an empty start date shows only the start-date toast, and the end
        // date is never checked.
        if (StringUtil.isEmpty(mView.fisherName())) {
            ToastUtil.show("渔船名称不能为空");
            return;
        }
        if (StringUtil.isEmpty(mView.startDate())) {
            ToastUtil.show("开始日期不能为空");
            return;
        }
        if (StringUtil.isEmpty(mView.endDate())) {
            ToastUtil.show("结束日期不能为空");
            return;
        }

        // No login token is added, unlike the other presenters. The view getters are called again
        // here, so the values are read a second time.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("fisherName", mView.fisherName())
                .addParameter("startDate", mView.startDate())
                .addParameter("endDate", mView.endDate())
                .getApiParams();
        ApiClient.getFishingBoatApi().getFisherClock(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LoadViewSubscriber<List<LatLngModel>>(mView) {
                    @Override
                    public void onNext(List<LatLngModel> result) {
                        mView.getFishingBoatTrajectoryListSuccess(result);
                    }

                    @Override
                    public void onError(String message) {
                        // super.onError runs first, so LoadViewSubscriber's own error handling
                        // happens before the view is told the request failed.
                        super.onError(message);
                        mView.getFishingBoatTrajectoryListFails();
                    }
                });
    }
}
