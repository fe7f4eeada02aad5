/*
 * Loads the logged-in user's boats with the stored token and feeds them to the paged list view.
 * The result passes through RxUtils.handlePageResult(true) before LoadPageListSubscriber receives
 * it. Before the list reaches the view, it is scanned for any boat whose status is "1". If one
 * exists, a BindSuccessFisherBoatEvent(true) is sent on RxBus.
 */
package com.melnodex.module.fishingboat.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LoadPageListSubscriber;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.fishingboat.model.BindSuccessFisherBoatEvent;
import com.melnodex.module.fishingboat.model.FishingBoatEntity;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class MyFishingBoatListPresenter implements MyFishingBoatListContract.Presenter {
    private MyFishingBoatListContract.IView mView;


    @Inject
    public MyFishingBoatListPresenter() {

    }

    @Override
    public void getFishingBoatList() {
        if (mView == null) {
            return;
        }
        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("token",LoginInfoHolder.newInstance().token())
                .getApiParams();
        ApiClient.getFishingBoatApi().getMarinerFisherList(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.handlePageResult(true))
                .subscribe(new LoadPageListSubscriber<List<FishingBoatEntity>>(mView) {
                    @Override
                    public void onNext(List<FishingBoatEntity> list) {
                        // Scans the whole list with no early exit. For statuses "0","1","1" the
                        // flag ends true and one event is sent; for an empty list it stays false
                        // and nothing is sent.
                        boolean hasBindSuccessFishingBoat = false;
                        for (FishingBoatEntity fishingBoatEntity : list) {
                            if (StringUtil.isEqual(fishingBoatEntity.getStatus(), "1")) { // 是否有已绑定的渔船
                                hasBindSuccessFishingBoat = true;
                            }
                        }
                        // Only true is ever sent here; a list with no bound boat sends no event at
                        // all.
                        if (hasBindSuccessFishingBoat) {
                            RxBus.send(new BindSuccessFisherBoatEvent(true));
                        }
                        // The event is sent before the list is handed to the view through
                        // RxUtils.handleListResult.
                        RxUtils.handleListResult(true, mView, list);
                    }
                });

    }

    @Override
    public void takeView(MyFishingBoatListContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
