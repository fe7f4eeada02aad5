/*
 * Marks a supply or demand entry as collected for the logged-in user. collect sends the entry id
 * together with the token from LoginInfoHolder, and once the call emits it calls collectSuccess on
 * the main thread. The id itself is not checked.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.net.NullEntity;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.presenter.contract.SupplyDemandCollectContract;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SupplyDemandCollectPresenter implements SupplyDemandCollectContract.Presenter {

    @Inject
    public SupplyDemandCollectPresenter() {
    }

    private SupplyDemandCollectContract.IView mView;

    @Override
    public void collect(String id) {
        if (mView == null) {
            return;
        }
        // The token is read from LoginInfoHolder at the moment of the call, so a login change
        // between calls is picked up.
        ApiParams params = new ApiParams.Builder()
                .addParameter("id", id)
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .getApiParams();
        ApiClient.getSupplyDemandApi()
                .collect(params)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity value) {
                        mView.collectSuccess();
                    }
                });
    }

    @Override
    public void takeView(SupplyDemandCollectContract.IView view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
