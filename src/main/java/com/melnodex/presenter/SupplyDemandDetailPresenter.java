/*
 * Loads one supply or demand entry by id for a details screen. The id and the current login token
 * are posted, and the entry under seafoodSupplyDemand is taken from the response map. That entry
 * is delivered to the view on the main thread through a LoadViewSubscriber built on the view
 * itself.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LoadViewSubscriber;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.melnodex.presenter.contract.SupplyDemandDetailContract;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class SupplyDemandDetailPresenter implements SupplyDemandDetailContract.Presenter {

    @Inject
    public SupplyDemandDetailPresenter() {
    }

    private SupplyDemandDetailContract.IView mView;

    @Override
    public void takeView(SupplyDemandDetailContract.IView view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

    @Override
    public void getSupplyDemandDetails(String id) {
        if (mView == null) {
            return;
        }
        // The token is taken from LoginInfoHolder when the request is built, as in the collect
        // flow.
        ApiParams params = new ApiParams.Builder()
                .addParameter("id", id)
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .getApiParams();
        ApiClient.getSupplyDemandApi()
                .getSupplyDemandDetail(params)
                .flatMap(new Function<Map<String, SupplyDemandModel>, Publisher<SupplyDemandModel>>() {
                    @Override
                    public Publisher<SupplyDemandModel> apply(Map<String, SupplyDemandModel> value) throws Exception {
                        // Flowable.just rejects null, so a response without the
                        // seafoodSupplyDemand key reaches the subscriber as an error rather than
                        // as a null model.
                        return Flowable.just(value.get("seafoodSupplyDemand"));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new LoadViewSubscriber<SupplyDemandModel>(mView) {
                    @Override
                    public void onNext(SupplyDemandModel value) {
                        mView.getSupplyDemandDetailsSuccess(value);
                    }
                });

    }
}
