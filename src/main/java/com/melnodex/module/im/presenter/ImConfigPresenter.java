/*
 * Loads the IM chat configuration for the current token and passes it to the config view on the
 * Android main thread. takeView must have supplied the view before getImChatConfig runs.
 */
package com.melnodex.module.im.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.module.im.model.ImChatConfig;
import com.melnodex.utils.LoginInfoHolder;
import com.orhanobut.logger.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class ImConfigPresenter implements ImContract.ConfigPresenter {
    private ImContract.IConfigView mView;

    @Inject
    public ImConfigPresenter() {
    }

    @Override
    public void getImChatConfig() {
        // Only the token is sent; this request needs no user account.
        ApiParams.Builder builder = new ApiParams.Builder().addParameter("token", LoginInfoHolder.newInstance().token());
        ApiClient.getImApi().getImChatData(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<ImChatConfig>(mView.context()) {
                    @Override
                    public void onError(String s) {
                    }

                    @Override
                    public void onNext(ImChatConfig s) {
                        // The configuration is logged at error level and then delivered to the
                        // view. Failures are not passed on to the view.
                        Logger.e(s.toString());
                        mView.getImChatConfigSuccess(s);
                    }
                });
    }

    @Override
    public void takeView(ImContract.IConfigView mView) {
        this.mView = mView;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
