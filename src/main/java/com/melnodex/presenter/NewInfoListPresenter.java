/*
 * Loads one page of news items of a given type, ten per page, and hands it to the view's paged
 * list.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LoadPageListSubscriber;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.module.info.model.NewInfoEntity;
import com.melnodex.presenter.contract.NewInfoListContract;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class NewInfoListPresenter implements NewInfoListContract.Presenter {

    private NewInfoListContract.IView mView;
    /**
     * Fixed page size sent with every request alongside pageNum.
     */
    private int pageSize = 10;

    @Inject
    public NewInfoListPresenter() {
    }

    @Override
    public void getNewInfoList(int type, int pageNum) {
        if (mView == null) {
            return;
        }
        // Page numbering starts at 1. pageNum == 1 is passed to both result helpers as the
        // first-page flag, so pageNum 1 sends true and pageNum 2 sends false.
        ApiParams apiParams = new ApiParams.Builder().addParameter("type", type).getPageApiParams(pageNum,pageSize);
        ApiClient.getApi().getNewInfoList(apiParams)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.<List<NewInfoEntity>>handleListPageResult(pageNum==1))
                .subscribe(new LoadPageListSubscriber<List<NewInfoEntity>>(mView) {
                    @Override
                    public void onNext(List<NewInfoEntity> newInfoEntities) {
                        RxUtils.handleListResult(pageNum == 1, mView, newInfoEntities);
                    }
                });
    }

    @Override
    public void takeView(NewInfoListContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
