/*
 * Loads the supply-and-demand category tree for a view and returns it in two shapes: the
 * categories as received, and one flat list of the child types found under them.
 * getGoodsCategoryList does nothing until takeView has attached a view, and dropView clears it
 * again. The response map is narrowed to its "tree" entry, moved to the main thread and tied to
 * the view's lifecycle before the subscriber flattens it.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.module.goods.model.SupplyDemandCategoryModel;
import com.melnodex.module.goods.model.SupplyDemandType;
import com.melnodex.presenter.contract.GoodsCategoryListContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GoodsCategoryListPresenter implements GoodsCategoryListContract.Presenter {

    @Inject
    public GoodsCategoryListPresenter(){}

    private GoodsCategoryListContract.IView mView;

    @Override
    public void getGoodsCategoryList() {
        if(mView==null){
            return;
        }
        ApiClient.getSupplyDemandApi().getSupplyDemandTyp12eList()
                .flatMap(map -> {
                    if(map!=null){
                        return Flowable.just(map.get("tree"));
                    }else{
                        return Flowable.empty();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<List<SupplyDemandCategoryModel>>(){


                    @Override
                    public void onNext(List<SupplyDemandCategoryModel> supplyDemandCategoryModels) {
                        // Example: categories A (id 1, types x and y) and B (null types) give [x,
                        // y], each stamped with categoryId 1; a category whose type list is null
                        // adds nothing.
                        List<SupplyDemandType> supplyDemandTypeList = new ArrayList<>();
                        for(int i = 0;i<supplyDemandCategoryModels.size();i++){

                            if(supplyDemandCategoryModels.get(i).getSupplyDemandTypeList() != null){
                                for(SupplyDemandType type : supplyDemandCategoryModels.get(i).getSupplyDemandTypeList()){
                                    // Copies the parent id onto each child so that each type in
                                    // the flat list still records its category.
                                    type.categoryId = supplyDemandCategoryModels.get(i).id;
                                }
                                supplyDemandTypeList.addAll(supplyDemandCategoryModels.get(i).getSupplyDemandTypeList());

                            }
                        }

                        mView.getGoodsCategoryListSuccess(supplyDemandCategoryModels,
                                supplyDemandTypeList);

                    }
                });
    }

    @Override
    public void takeView(GoodsCategoryListContract.IView view) {
        this.mView=view;
    }
    @Override
    public void dropView() {
        this.mView=null;
    }
}
