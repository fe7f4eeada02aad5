/*
 * Drives a once-per-second countdown that the view displays. Both methods emit countDownTime
 * ticks, the first one immediately, report the seconds remaining, and call endCount when the ticks
 * finish. countDown ties the timer to the view lifecycle, while count checks for a null view on
 * each tick instead.
 */
package com.melnodex.presenter;

import com.melnodex.presenter.contract.CountDownContract;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CountDownPresenter implements CountDownContract.Presenter {
    private CountDownContract.IView mView;

    @Inject
    public CountDownPresenter() {
    }

    @Override
    public void takeView(CountDownContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void countDown(long countDownTime) {
        // Example: countDownTime 3 emits 0, 1 and 2, so the view sees 3, 2, 1 and then endCount.
        // With 0 the range completes at once and only endCount runs.
        Flowable.intervalRange(0, countDownTime, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .doOnNext(aLong -> mView.count(countDownTime - aLong))
                .doOnComplete(() -> mView.endCount())
                .subscribe();
    }

    @Override
    public void count(long countDownTime) {
        Flowable.intervalRange(0, countDownTime, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> { if (mView != null) mView.count(countDownTime - aLong); })
                .doOnComplete(() -> { if (mView != null) mView.endCount(); })
                .subscribe();
    }
}
