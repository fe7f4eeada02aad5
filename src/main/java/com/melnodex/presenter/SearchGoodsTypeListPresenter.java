/*
 * Searches supply-and-demand goods types by keyword for the attached view. searchGoodsTypeList
 * rejects an empty keyword with a toast and sends the keyword as the name parameter. It then
 * unwraps the list entry from the response map and delivers that list to the view on the main
 * thread.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.goods.model.SupplyDemandType;
import com.melnodex.presenter.contract.SearchGoodsTypeListContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class SearchGoodsTypeListPresenter implements SearchGoodsTypeListContract.Presenter {

    @Inject
    public SearchGoodsTypeListPresenter() {
    }

    private SearchGoodsTypeListContract.IView mView;

    @Override
    public void searchGoodsTypeList(String keyword) {
        if (mView == null) {
            return;
        }
        // Empty keywords never reach the network; StringUtil.isEmpty decides what counts as empty.
        if (StringUtil.isEmpty(keyword)) {
            ToastUtil.show("请输入搜索关键字");
            return;
        }
        ApiParams params = new ApiParams.Builder()
                .addParameter("name", keyword)
                .getApiParams();
        // The API answers with a map, and flatMap pulls out the entry under list and re-emits it
        // on its own.
        ApiClient.getSupplyDemandApi()
                .getSupplyDemandTypeList(params)
                .flatMap(new Function<Map<String, List<SupplyDemandType>>, Publisher<List<SupplyDemandType>>>() {
                    @Override
                    public Publisher<List<SupplyDemandType>> apply(Map<String, List<SupplyDemandType>> value) throws Exception {
                        // In RxJava 2, Flowable.just rejects null, so a response without a list
                        // key ends the stream with an error instead of calling onNext.
                        return Flowable.just(value.get("list"));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<List<SupplyDemandType>>() {
                    @Override
                    public void onNext(List<SupplyDemandType> value) {
                        mView.getGoodsTypeListSuccess(value);
                    }
                });
    }

    @Override
    public void takeView(SearchGoodsTypeListContract.IView view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
