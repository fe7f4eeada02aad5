/*
 * Loads one page of exception or danger alarm notices into the attached paged list view. getList
 * returns early when no view is attached, builds the token and fixed paging parameters, and picks
 * the endpoint by type. The stream is observed on the main thread and bound to the view's
 * lifecycle. Its page result is then unwrapped into a list, and that list is handed to the view
 * through RxUtils.
 */
package com.melnodex.module.jpushdemo.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.model.PageListModel;
import com.melnodex.base.subscriber.LoadPageListSubscriber;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class WarningListPresenter implements WarningListContract.Presenter {

    private WarningListContract.IView mView;

    @Inject
    public WarningListPresenter() {
    }

    @Override
    public void takeView(WarningListContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getList(String type, int pageNum) {
        if(mView==null){
            return;
        }
        // Pages always hold 20 items and the type parameter is always "1". pageNum is sent as
        // text, so page 3 goes out as "3".
        ApiParams apiParams = new ApiParams.Builder().addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("type", "1")
                .addParameter("pageSize", "20")
                .addParameter("pageNum",pageNum+"")
                .getApiParams();
        Flowable<PageListModel<BaseJPNoticeBean>> flowable = null;
        // An unknown type leaves flowable null, so nothing is requested.
        if("exception".equals(type)){
            flowable = ApiClient.getUserApi().getExceptionAlarmList(apiParams);
        }else if("danger".equals(type)){
            flowable = ApiClient.getUserApi().getDangerAlarmList(apiParams);
        }
        if(flowable!=null){
            flowable.observeOn(AndroidSchedulers.mainThread())
                    .compose(mView.bindLifecycle())
                    .compose(RxUtils.handleListPageResult(pageNum==1))
                    .subscribe(new LoadPageListSubscriber<List<BaseJPNoticeBean>>(mView) {
                        @Override
                        public void onNext(List<BaseJPNoticeBean> appModelList) {
                            RxUtils.handleListResult(pageNum==1,mView,appModelList);
                        }

                    });
        }
    }
}
