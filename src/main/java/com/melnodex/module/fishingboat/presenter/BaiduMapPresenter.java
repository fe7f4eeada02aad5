/*
 * Fetches the map string for one vessel and hands it to the attached view on the main thread.
 * takeView must be called before getMap, because getMap dereferences mView directly. The
 * subscription is tied to the view's lifecycle through bindLifecycle.
 */
package com.melnodex.module.fishingboat.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.base.subscriber.LoadViewSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class BaiduMapPresenter implements BaiduMapContract.Presenter {
    private BaiduMapContract.IView mView;


    @Inject
    public BaiduMapPresenter() {

    }

    @Override
    public void takeView(BaiduMapContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }


    /**
     * The id is passed to the API unchanged. LoadViewSubscriber receives the view and handles
     * loading and errors; only the success path is overridden here.
     */
    @Override
    public void getMap(String vesselId) {
        ApiClient.getFishingBoatApi().getBaidu(vesselId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LoadViewSubscriber<String>(mView) {
                    @Override
                    public void onNext(String map) {
                        mView.getMapSuccess(map);
                    }

                });
    }

}
