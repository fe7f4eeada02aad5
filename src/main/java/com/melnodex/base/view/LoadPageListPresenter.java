/*
 * Keeps a page counter and page size for paged list loading, and sends each loaded page to either
 * the refresh or the load-more callbacks of the view. Callers move the counter before each
 * request: restPageSize() puts it back on the first page, and the no-argument setPageSize() moves
 * it one page forward. loadList then subscribes on the main thread. When results arrive, it
 * compares the counter with the first page to choose the callback pair. A failed request moves the
 * counter back so the same page can be requested again.
 */
package com.melnodex.base.view;

import android.annotation.SuppressLint;

import com.melnodex.base.subscriber.LoadPageListSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

/**
 * 分页加载基类（restPageSize 刷新首页）
 */
public class LoadPageListPresenter {

    /**
     * First page number. isRefresh treats a counter equal to 1 as a refresh.
     */
    private static final int PAGE = 1;
    private static final int PAGE_SIZE = 10;

    public int mCurrentPage = PAGE;
    public int mPageSize = PAGE_SIZE;
    protected boolean isShowing = true;


    public LoadPageListPresenter() {
    }

    /**
     * Resets the counter to the first page, so the next result counts as a refresh.
     */
    public LoadPageListPresenter restPageSize() {
        this.mCurrentPage = 1;
        return this;
    }

    public LoadPageListPresenter setShowing(boolean isShowing) {
        this.isShowing = isShowing;
        return this;
    }

    /**
     * The no-argument overload moves the counter forward one page and leaves mPageSize as it is;
     * for example, page 3 becomes page 4.
     */
    public LoadPageListPresenter setPageSize() {
        this.mCurrentPage = this.mCurrentPage + 1;
        return this;
    }

    public LoadPageListPresenter setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
        return this;
    }

    public LoadPageListPresenter setPageSize(int pageSize) {
        this.mPageSize = pageSize;
        return this;
    }

    /**
     * 判断是否为刷新
     */
    protected boolean isRefresh() {
        // A counter of 1 means the first page was requested, so its result replaces the list
        // instead of adding to it.
        return mCurrentPage == 1;
    }

    /**
     * The Disposable returned by subscribeWith is not kept, which is what this lint suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    public <Model> void loadList(Flowable<List<Model>> flowable, final ILoadPageListDataView<Model> view) {
        flowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new LoadPageListSubscriber<List<Model>>(view) {
                    @Override
                    public void onNext(List<Model> result) {
                        // The counter is read when the result arrives, not when the request was
                        // made, so the callback pair follows whatever the counter holds at that
                        // moment.
                        if (isRefresh()) {
                            view.onRefreshDataToUI(result);
                            view.onRefreshComplete();
                        } else {
                            view.onLoadMoreDataToUI(result);
                            view.onLoadComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base subscriber's error handling and steps the page
                        // counter back by one, never below the first page.
                        if (mCurrentPage > PAGE) {
                            mCurrentPage--;
                        }
                    }
                });
    }
}
