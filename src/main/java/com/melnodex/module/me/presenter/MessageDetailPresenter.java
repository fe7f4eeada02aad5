/*
 * Requests one message by id together with the login token, then passes the response's "message"
 * entry to the view's getMeMessageDetail callback. The response is a map keyed by string; it is
 * observed on the main thread and bound to the view's lifecycle. takeView must precede the call,
 * because mView supplies both the lifecycle binding and the subscriber's context.
 */
package com.melnodex.module.me.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.module.me.model.MeMessageInfoItem;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import javax.inject.Inject;

public class MessageDetailPresenter implements MeMessageContract.MessagePresenter {
    private MeMessageContract.IMessageDetailView mView;

    @Inject
    public MessageDetailPresenter() {
    }

    @Override
    public void takeView(MeMessageContract.IMessageDetailView view) {
        this.mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getMeMessageDetail(String tranId) {
        ApiParams.Builder builder = new ApiParams.Builder();
        builder.addParameter("token", LoginInfoHolder.newInstance().token());
        builder.addParameter("id", tranId);

        ApiClient.getUserApi().getMeMessageDetail(builder.getApiParams()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(mView.<Map<String, MeMessageInfoItem>>bindLifecycle()).
                subscribe(new RemoteSubscriber<Map<String, MeMessageInfoItem>>(mView.context()) {

                    @Override
                    public void onNext(Map<String, MeMessageInfoItem> stringMeMessageInfoItemMap) {
                        // If the map has no "message" key, Map.get yields null and the view
                        // receives null.
                        mView.getMeMessageDetail(stringMeMessageInfoItemMap.get("message"));
                    }

                    @Override
                    public void onError(String e) {
                        super.onError(e);
                    }
                });
    }
}
