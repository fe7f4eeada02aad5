/*
 * Loads the user's cards for a use code and submits new cards through the user API, each request
 * carrying the login token. takeView must come before either call: getMeCardList returns silently
 * without a view, while addCard reads mView directly. Responses are observed on the Android main
 * thread and bound to the view's lifecycle. List results then reach the view through RxUtils, and
 * a successful add triggers addCardSuccess.
 */
package com.melnodex.module.me.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.net.NullEntity;
import com.melnodex.base.subscriber.LoadPageListSubscriber;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.module.me.model.CardInfo;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class MeCardPresenter implements MeCardContract.Presenter {

    private MeCardContract.IView mView;

    @Inject
    public MeCardPresenter() {
    }

    @Override
    public void takeView(MeCardContract.IView view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }


    @Override
    public void getMeCardList(int useFor) {
        // With no attached view there is nothing to bind the lifecycle to or deliver results to,
        // so no request is sent.
        if (mView == null) {
            return;
        }
        ApiParams.Builder builder = new ApiParams.Builder();
        builder.addParameter("token", LoginInfoHolder.newInstance().token());
        builder.addParameter("useFor", useFor);

        ApiClient.getUserApi().getCardList(builder.getApiParams()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(mView.<List<CardInfo>>bindLifecycle()).
                compose(RxUtils.<List<CardInfo>>handleListPageResult(true)).
                subscribe(new LoadPageListSubscriber<List<CardInfo>>(mView) {

                    @Override
                    public void onNext(List<CardInfo> cardInfoList) {
                        // The same true flag goes to handleListResult, matching the page handling
                        // above.
                        RxUtils.handleListResult(true,mView,cardInfoList);
                    }
                });
    }

    @Override
    public void addCard(CardInfo cardInfo) {
        // Copies the CardInfo fields, including the SMS code and its smsId, into request
        // parameters next to the token; no field is checked locally before sending.
        ApiParams.Builder builder = new ApiParams.Builder();
        builder.addParameter("token", LoginInfoHolder.newInstance().token());
        builder.addParameter("account", cardInfo.getAccount());
        builder.addParameter("belongTo", cardInfo.getBelongTo());
        builder.addParameter("code", cardInfo.getCode());
        builder.addParameter("idCardNumber",cardInfo.getIdCardNumber());
        builder.addParameter("phone", cardInfo.getPhone());
        builder.addParameter("smsId", cardInfo.getSmsId());
        builder.addParameter("trueName", cardInfo.getTrueName());
        builder.addParameter("useFor", cardInfo.getUseFor());

        ApiClient.getUserApi().addCard(builder.getApiParams()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(mView.<NullEntity>bindLifecycle()).
                subscribe(new RemoteSubscriber<NullEntity>(mView.context(), "请稍候...") {

                    @Override
                    public void onNext(NullEntity nullEntity) {
                        mView.addCardSuccess();
                    }
                });
    }
}
