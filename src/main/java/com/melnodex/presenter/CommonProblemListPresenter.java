/*
 * Loads the common-problem list for the view in a single request with no paging parameters. The
 * server map is reduced to its "list" entry and passed through RxUtils.handlePageResult with true.
 * It is then delivered by a LoadPageListSubscriber built on the view, whose onNext hands the list
 * to RxUtils.handleListResult with the same true flag.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.base.subscriber.LoadPageListSubscriber;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.module.me.model.CommonProblem;
import com.melnodex.presenter.contract.CommonProblemListContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class CommonProblemListPresenter implements CommonProblemListContract.Presenter {

    private CommonProblemListContract.IView mView;

    @Inject
    public CommonProblemListPresenter() {
    }

    @Override
    public void getCommonProblemList() {
        // With no view attached, no request is made.
        if (mView == null){
            return;
        }

        ApiClient.getUserApi().getCommonProblemList()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .flatMap(new Function<Map<String, List<CommonProblem>>, Publisher<List<CommonProblem>>>() {
                    @Override
                    public Publisher<List<CommonProblem>> apply(Map<String, List<CommonProblem>> stringListMap) throws Exception {
                        // A missing "list" key gives null here, and Flowable.just rejects null, so
                        // the stream errors instead of emitting.
                        return Flowable.just(stringListMap.get("list"));
                    }
                })
                .compose(RxUtils.<List<CommonProblem>>handlePageResult(true))
                .subscribe(new LoadPageListSubscriber<List<CommonProblem>>(mView) {
                    @Override
                    public void onNext(List<CommonProblem> commonProblemList) {
                        // The true flag here matches the one given to handlePageResult above.
                        RxUtils.handleListResult(true,mView,commonProblemList);
                    }
                });
    }

    @Override
    public void takeView(CommonProblemListContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
