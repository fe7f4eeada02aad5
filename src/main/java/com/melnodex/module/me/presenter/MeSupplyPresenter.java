package com.melnodex.module.me.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LoadPageListSubscriber;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Fetches one page of the user's supply listings, twenty per page, filtered by values read from
 * the view when the call is made, and feeds the page to the view through RxUtils. takeView must
 * come first, because the filters are read from mView before any request is built. Page 1 is
 * flagged as a first page to both RxUtils calls.
 */
public class MeSupplyPresenter implements MeSupplyContract.Presenter {
    private MeSupplyContract.IView mView;

    @Inject
    public MeSupplyPresenter() {
    }

    @Override
    public void takeView(MeSupplyContract.IView view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getMeSupplyList(final int pageNum) {
        ApiParams.Builder builder = new ApiParams.Builder();
        builder.addParameter("token", LoginInfoHolder.newInstance().token());
        builder.addParameter("pageNum", pageNum);
        builder.addParameter("pageSize", 20);
        // Type, audit status and time sort are read from the view on every call, so a changed
        // filter applies from the next page request onward.
        builder.addParameter("type",mView.getSupplyType());
        builder.addParameter("auditStatus", mView.getAuditStatus());
        builder.addParameter("timeSort", mView.getTimeSort());

        ApiClient.getUserApi().getSupplyList(builder.getApiParams()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(mView.<List<SupplyDemandModel>>bindLifecycle()).
                compose(RxUtils.<List<SupplyDemandModel>>handleListPageResult(pageNum == 1 ? true : false)).
                subscribe(new LoadPageListSubscriber<List<SupplyDemandModel>>(mView) {

                    @Override
                    public void onNext(List<SupplyDemandModel> supplyDemandModelList) {
                        RxUtils.handleListResult(pageNum == 1 ? true : false, mView, supplyDemandModelList);
                    }

                    // The override only delegates to LoadPageListSubscriber's own error handling
                    // and adds nothing beyond it.
                    @Override
                    public void onError(String e) {
                        super.onError(e);

                    }
                });
    }
}
