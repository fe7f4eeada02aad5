/*
 * Loads one news item by id and hands it to the view. The response arrives as a map, and only the
 * entry under the information key is passed on.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.module.info.model.NewInfoEntity;
import com.melnodex.presenter.contract.NewInfoDetailsContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class NewInfoDetailsPresenter implements NewInfoDetailsContract.Presenter {

    private NewInfoDetailsContract.IView mView;

    @Inject
    public NewInfoDetailsPresenter() {
    }

    @Override
    public void getNewInfoDetails(String infoId) {
        // No view means no lifecycle to bind the request to, so it is skipped.
        if (mView == null) {
            return;
        }
        ApiClient.getApi().getNEWInfoDetail(infoId)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .flatMap(new Function<Map<String, NewInfoEntity>, Publisher<NewInfoEntity>>() {
                    @Override
                    public Publisher<NewInfoEntity> apply(Map<String, NewInfoEntity> stringNewInfoEntityMap) throws Exception {
                        // A null map becomes an empty stream, so the view gets no callback at all.
                        if (stringNewInfoEntityMap == null) {
                            return Flowable.empty();
                        }
                        // Only the information key is read; any other keys in the map are ignored.
                        return Flowable.just(stringNewInfoEntityMap.get("information"));
                    }
                }).subscribe(new RemoteSubscriber<NewInfoEntity>() {
            @Override
            public void onNext(NewInfoEntity newInfoEntity) {
                mView.getNewInfoDetailsSuccess(newInfoEntity);
            }
        });

    }

    @Override
    public void takeView(NewInfoDetailsContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
