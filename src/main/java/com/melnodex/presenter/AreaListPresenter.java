/*
 * Loads the region list and splits it into provinces and one flat list of their children. The
 * server map is reduced to its "provinces" entry and delivered on the main thread under the view
 * lifecycle. Each child is stamped with its parent's id before both lists go to
 * getAreaListSuccess.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.module.area.AreaModel;
import com.melnodex.presenter.contract.AreaListContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

/**
 * 获取地区列表
 */

public class AreaListPresenter implements AreaListContract.Presenter {

    private AreaListContract.IView mView;

    @Inject
    public AreaListPresenter(){}

    @Override
    public void takeView(AreaListContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getAreaList() {
        if (mView == null){
            return;
        }
        ApiClient.getSupplyDemandApi().getArea()
                .flatMap(new Function<Map<String, List<AreaModel>>, Publisher<List<AreaModel>>>() {
                    @Override
                    public Publisher<List<AreaModel>> apply(Map<String, List<AreaModel>> stringListMap) throws Exception {
                        // A null map becomes an empty stream, so onNext never runs and the view
                        // gets no callback.
                        if (stringListMap == null){
                            return Flowable.empty();
                        }
                        // If the map has no "provinces" key, get returns null, and Flowable.just
                        // rejects null, so the stream ends in an error instead of emitting.
                        return Flowable.just(stringListMap.get("provinces"));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<List<AreaModel>>() {
                    @Override
                    public void onNext(List<AreaModel> areaModels) {
                        // Example: province P1 with children A and B, and P2 with child C, give
                        // childAreas [A, B, C]. A and B carry P1's id as pId, and C carries P2's.
                        List<AreaModel> childAreas = new ArrayList<>();
                        for (AreaModel areaModel : areaModels) {
                            // Provinces with no child list are skipped, so no null is added to the
                            // flat list.
                            if (areaModel.childAreaList() != null) {
                                for (AreaModel temp : areaModel.childAreaList()) {
                                    temp.setpId(areaModel.getId());
                                }
                                childAreas.addAll(areaModel.childAreaList());
                            }
                        }
                        mView.getAreaListSuccess(areaModels, childAreas);
                    }
                });
    }
}
