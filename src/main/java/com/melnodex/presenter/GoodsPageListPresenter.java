/*
 * Fetches pages of supply-and-demand listings, ten per page, filtered by parameters collected on
 * one builder that lives as long as the presenter. Each filter setter adds one named parameter and
 * returns the presenter, so calls can be chained before getGoodsList, and apiParams exposes the
 * same builder for direct changes. Each getGoodsList first adds the view's keyword as the title,
 * then requests the page, switches to the main thread, binds to the view's lifecycle and passes
 * the results through the shared page-list helpers.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LoadPageListSubscriber;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.melnodex.presenter.contract.GoodsPageListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class GoodsPageListPresenter implements GoodsPageListContract.Presenter {

    @Inject
    public GoodsPageListPresenter(){}

    private GoodsPageListContract.IView mView;
    /**
     * Shared across every request, so filters set once stay in effect for later pages until they
     * are changed.
     */
    ApiParams.Builder apiParamsBuilder = new ApiParams.Builder();

    @Override
    public void getGoodsList(int pageNum) {

        if(mView==null){
            return;
        }

        // Runs before the request is built, so the keyword the view holds at call time is added as
        // the title parameter.
        title(mView.keyword());

        ApiClient.getSupplyDemandApi()
                .getSupplayDemandList(apiParamsBuilder.getPageApiParams(pageNum,10))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.handleListPageResult(pageNum == 1))
                .subscribe(new LoadPageListSubscriber<List<SupplyDemandModel>>(mView){
                    @Override
                    public void onNext(List<SupplyDemandModel> supplyDemandModelList) {
                        RxUtils.handleListResult(pageNum==1,mView,supplyDemandModelList);
                    }
                });
    }

    @Override
    public GoodsPageListContract.Presenter type(int type) {
        apiParamsBuilder.addParameter("type",type);
        return this;
    }

    @Override
    public GoodsPageListContract.Presenter dealArea(String dealArea) {
        apiParamsBuilder.addParameter("dealArea",dealArea);
        return this;
    }

    @Override
    public GoodsPageListContract.Presenter seafoodTypeId(String seafoodTypeId) {
        apiParamsBuilder.addParameter("seafoodTypeId",seafoodTypeId);
        return this;
    }

    @Override
    public GoodsPageListContract.Presenter title(String title) {
        apiParamsBuilder.addParameter("title",title);
        return this;
    }

    @Override
    public GoodsPageListContract.Presenter unit(String unit) {
        apiParamsBuilder.addParameter("unit",unit);
        return this;
    }

    @Override
    public GoodsPageListContract.Presenter minPrice(float minPrice) {
        apiParamsBuilder.addParameter("minPrice",minPrice);
        return this;
    }

    @Override
    public GoodsPageListContract.Presenter spec(String spec) {
        apiParamsBuilder.addParameter("spec",spec);
        return this;
    }

    @Override
    public ApiParams.Builder apiParams() {
        return this.apiParamsBuilder;
    }

    @Override
    public GoodsPageListContract.Presenter maxPrice(float maxPrice) {
        apiParamsBuilder.addParameter("maxPrice",maxPrice);
        return this;
    }

    @Override
    public GoodsPageListContract.Presenter priceSort(String priceSort) {
        apiParamsBuilder.addParameter("priceSort",priceSort);
        return this;
    }

    @Override
    public void takeView(GoodsPageListContract.IView view) {
        this.mView=view;
    }
    @Override
    public void dropView() {
        this.mView=null;
    }
}
