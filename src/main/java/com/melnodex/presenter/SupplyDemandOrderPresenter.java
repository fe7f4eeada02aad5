/*
 * Places an order against a supply-demand entry for the view attached through takeView. order
 * checks the entry id, then builds request parameters that include the stored login token, and
 * calls the order API. On success it tells the view through orderSuccess. After dropView clears
 * the view, order returns without doing anything.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.net.NullEntity;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.presenter.contract.SupplyDemandOrderContract;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class SupplyDemandOrderPresenter implements SupplyDemandOrderContract.Presenter {

    /**
     * Set by takeView and cleared by dropView; while it is null, order exits at once and sends no
     * request.
     */
    private SupplyDemandOrderContract.IView mView = null;

    @Inject
    public SupplyDemandOrderPresenter() {
    }

    @Override
    public void takeView(SupplyDemandOrderContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void order(String supplyDemandId, String orderWeight,String descriptions) {
        if (mView == null) {
            return;
        }

        // Only the entry id is validated, and a blank id shows a toast instead of sending a
        // request; orderWeight and descriptions are passed on as given, even if empty.
        if (StringUtil.isEmpty(supplyDemandId)) {
            ToastUtil.show("供应id不能为空");
            return;
        }

        ApiParams apiParams = new ApiParams.Builder()
                .addParameter("supplyDemandId", supplyDemandId)
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("orderWeight", orderWeight)
                .addParameter("description", descriptions)
                .getApiParams();


        // The result is observed on the main thread and composed with the view's bindLifecycle
        // transformer before subscribing.
        ApiClient.getSupplyDemandApi()
                .createOrder(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>(mView.context(), "正在下单，请稍候...") {
                    @Override
                    public void onNext(NullEntity entity) {
                        // Only onNext is overridden here; a failed request falls through to
                        // RemoteSubscriber's own handling.
                        mView.orderSuccess();
                    }
                });
    }
}
