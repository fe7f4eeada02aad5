/*
 * Requests a boat's crew position records using the stored login token plus the given boat id and
 * name, then passes the list to the attached view on the main thread. The view must be attached
 * with takeView first, because mView is used directly here. Only onNext is overridden, so the view
 * gets no failure callback; errors stay with LocalSubscriber.
 */
package com.melnodex.module.fishingboat.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.model.CrewPositionMode;
import com.melnodex.base.subscriber.LocalSubscriber;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class CrewPositionListPresenter implements CrewPositionListContract.Presenter {
    private CrewPositionListContract.IView mView;

    @Inject
    public CrewPositionListPresenter() {

    }

    @Override
    public void takeView(CrewPositionListContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void fisherDynamic(String fisherId, String name) {
        // The token is read from LoginInfoHolder at call time, so each request uses whatever login
        // is current when fisherDynamic runs.
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("fisherId",fisherId)
                .addParameter("name",name)
                .getApiParams();
        ApiClient.getFishingBoatApi().fisherDynamic(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LocalSubscriber<List<CrewPositionMode>>() {
                    @Override
                    public void onNext(List<CrewPositionMode> list) {
                        mView.getCrewPositionListSucceed(list);
                    }

                });
    }
}
