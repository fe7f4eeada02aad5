/*
 * Fetches the detail of one alarm notice and hands it to the attached view. A view is attached
 * with takeView and detached with dropView, and getData does nothing while no view is attached.
 * getData sends the login token and id, choosing the exception or danger endpoint from the type
 * string. Results are observed on the Android main thread, so getDetailsSuccess and the error
 * toast run there.
 */
package com.melnodex.module.jpushdemo.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.subscriber.LoadViewSubscriber;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class WarningDetailsPresenter implements WarningDetailsContract.Presenter {

    private WarningDetailsContract.IView mView;

    @Inject
    public WarningDetailsPresenter() {
    }

    @Override
    public void takeView(WarningDetailsContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void getData(String type, String id) {
        if(mView==null){
            return;
        }
        ApiParams apiParams = new ApiParams.Builder().addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("id",id).getApiParams();
        Flowable<BaseJPNoticeBean> flowable = null;
        // Any type other than "exception" or "danger" leaves flowable null, so no request is made
        // and the view gets no callback.
        if("exception".equals(type)){
            flowable = ApiClient.getUserApi().getExceptionAlarmDetail(apiParams);
        }else if("danger".equals(type)){
            flowable = ApiClient.getUserApi().getDangerAlarmDetail(apiParams);
        }
        if(flowable!=null){
            flowable.observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadViewSubscriber<BaseJPNoticeBean>(mView) {
                @Override
                public void onNext(BaseJPNoticeBean bean) {
                    // The view may be dropped while the request is in flight, so it is checked
                    // again before the callback.
                    if (mView != null) {
                        mView.getDetailsSuccess(bean);
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    ToastUtil.show(errorMsg);
                }

            });
        }
    }
}
