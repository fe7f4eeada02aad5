/*
 * Fetches the typhoon configuration from the API and hands its typhoonUrl string to the attached
 * view. getTyphoonUrl does nothing until takeView has set a view. The request is observed on the
 * main thread and bound to the view's lifecycle.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.module.home.model.ConfigTyphoonModel;
import com.melnodex.presenter.contract.TyphoonUrlContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class TyphoonUrlPresenter implements TyphoonUrlContract.Presenter {

    private TyphoonUrlContract.IView mView = null;

    @Inject
    public TyphoonUrlPresenter() {
    }

    @Override
    public void getTyphoonUrl() {
        if (mView == null) {
            return;
        }
        // flatMap reduces the configuration model to its single typhoonUrl field, so the
        // subscriber receives a plain String. Flowable.just rejects null, so a missing URL reaches
        // the subscriber as an error, not as onNext.
        ApiClient.getApi()
                .getConfigTyphoon()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .flatMap(new Function<ConfigTyphoonModel, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(ConfigTyphoonModel model) throws Exception {
                        return Flowable.just(model.typhoonUrl);
                    }
                })
                .subscribe(new RemoteSubscriber<String>() {
                    @Override
                    public void onNext(String url) {
                        // Only the success path is overridden; errors are left to
                        // RemoteSubscriber.
                        mView.getTyphoonUrlSuccess(url);
                    }
                });
    }


    @Override
    public void takeView(TyphoonUrlContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
