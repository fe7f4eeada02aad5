/*
 * Drives a paged list view from a remote request, switching it between loading, content, empty and
 * failure states. The loading and content views are toggled only when the constructor flag or the
 * view's own isShowLoading allows it. onError routes each known exception to its own view
 * callback. Only unrecognized errors, and only when no state view is in use, reach the parent's
 * toast-based handling.
 */
package com.melnodex.base.subscriber;

import com.melnodex.base.net.NoMoreDataException;
import com.melnodex.base.net.NotFoundDataException;
import com.melnodex.base.net.TokenExpireExceptioin;
import com.melnodex.base.utils.NetUtil;
import com.melnodex.base.view.ILoadPageListDataView;

public abstract class LoadPageListSubscriber<T> extends RemoteSubscriber<T> {
    /**
     * Defaults to false, so the one-argument constructor relies solely on the view's
     * isShowLoading.
     */
    private boolean isShowLoadingView = false;
    ILoadPageListDataView mView;

    public LoadPageListSubscriber(ILoadPageListDataView view, boolean isShowLoadingView) {
        this.isShowLoadingView = isShowLoadingView;
        mView = view;
    }

    public LoadPageListSubscriber(ILoadPageListDataView view) {
        mView = view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mView != null && (isShowLoadingView || mView.isShowLoading())) {
            mView.showLoadingView();
        }
    }

    @Override
    public void onComplete() {
        // super.onComplete dismisses any loading dialog before the content view replaces the
        // loading view. onComplete never follows an error, so onError has to set the view state
        // itself.
        super.onComplete();
        if (mView != null && (isShowLoadingView || mView.isShowLoading())) {
            mView.showContentView();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof TokenExpireExceptioin) {
            if (mView != null) {
                mView.tokenExpired(e.getMessage());
            }
        } else if (e instanceof NotFoundDataException) {
            if (mView != null) {
                if (isShowLoadingView || mView.isShowLoading()) {
                    mView.showEmptyView();
                    mView.onNoDate();
                } else {
                    mView.defaultMethod();
                }
            }
        } else if (e instanceof NoMoreDataException) {
            if (mView != null) {
                mView.onNoMoreLoad();
            }
        } else {
            if (mView != null && (isShowLoadingView || mView.isShowLoading())) {
                if (!NetUtil.isNetworkAvailable()) {
                    mView.showFailView("网络不佳,请稍后重试");
                } else {
                    mView.showFailView(e.getMessage());
                }

            } else {
                super.onError(e);
            }
        }
    }
}
