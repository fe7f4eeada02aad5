/*
 * Loads the specification options for one goods type and shapes them into three display groups for
 * the view. When the view reports a non-empty goods id, that id is sent as the seafoodTypeId
 * parameter; otherwise the request carries no filter. The response map of option lists becomes a
 * list of group models, which is moved to the main thread, bound to the view's lifecycle and
 * delivered through getGoodsSpecListSuccess. The request is skipped while no view is attached, so
 * takeView must come first.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.goods.model.GoodsSpecModel;
import com.melnodex.module.goods.model.SpecModel;
import com.melnodex.presenter.contract.GoodsSpecListContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GoodsSpecListPresenter implements GoodsSpecListContract.Presenter {

    @Inject
    public GoodsSpecListPresenter(){}

     private GoodsSpecListContract.IView mView;

    @Override
    public void getGoodsSpecList() {
        if(mView==null){
            return;
        }
        ApiParams.Builder apiParams = new ApiParams.Builder();
        // An empty id leaves the parameter out instead of sending it blank.
        if(!StringUtil.isEmpty(mView.getGoodsId())){
            apiParams.addParameter("seafoodTypeId",mView.getGoodsId());
        }
        ApiClient.getSupplyDemandApi()
                .getSpecList(apiParams.getApiParams())
                .flatMap((Function<Map<String, List<SpecModel>>, Flowable<List<GoodsSpecModel>>>)
                        mListMap -> {
                            // A null map ends the stream with no emission, so the view gets no
                            // callback.
                            if(mListMap==null){
                                return Flowable.empty();
                            }

                            // Group order is fixed as way, spec, unit, read from the "ways",
                            // "specs" and "units" keys; a key missing from the map leaves that
                            // group's spec list null, but the group is still added.
                            List<GoodsSpecModel> goodsSpecModelList = new ArrayList<>();

                            GoodsSpecModel waysModel = new GoodsSpecModel();
                            waysModel.setSpecName("主要类型");
                            waysModel.setType("way");
                            waysModel.setSpecList(mListMap.get("ways"));
                            goodsSpecModelList.add(waysModel);
                            GoodsSpecModel specModel = new GoodsSpecModel();
                            specModel.setSpecName("主要规格");
                            specModel.setType("spec");
                            specModel.setSpecList(mListMap.get("specs"));

                            goodsSpecModelList.add(specModel);
                            GoodsSpecModel unitModel = new GoodsSpecModel();
                            unitModel.setSpecName("单位");
                            unitModel.setType("unit");
                            unitModel.setSpecList(mListMap.get("units"));

                            goodsSpecModelList.add(unitModel);


                            return Flowable.just(goodsSpecModelList);

                        })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<List<GoodsSpecModel>>(){
                    @Override
                    public void onNext(List<GoodsSpecModel> goodsSpecModelList) {
                        mView.getGoodsSpecListSuccess(goodsSpecModelList);

                    }
                });
    }

    @Override
    public void takeView(GoodsSpecListContract.IView view) {
        this.mView=view;
    }
    @Override
    public void dropView() {
        this.mView=null;
    }
}
