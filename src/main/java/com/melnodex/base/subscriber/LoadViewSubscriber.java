/*
 * Mirrors request progress onto a page that can show loading, empty, failure and content states.
 * The loading view appears only when the page reports isShowLoading, while completion always
 * switches to the content view. Token expiry always goes to tokenExpired. Not-found shows the
 * empty view only when loading states are in use and is otherwise dropped.
 */
package com.melnodex.base.subscriber;

import com.melnodex.base.net.NotFoundDataException;
import com.melnodex.base.net.TokenExpireExceptioin;
import com.melnodex.base.view.ILoadView;

public abstract class LoadViewSubscriber<T> extends RemoteSubscriber<T> {
    //    view接口
    private ILoadView mILoadView;

    /**
     * 在页面中 切换使用 LoadingView 展示的网页的状态
     *
     * @param ILoadView 可以传入 this Activity/Fragment
     */
    public LoadViewSubscriber(ILoadView ILoadView) {
        this.mILoadView = ILoadView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.mILoadView != null && mILoadView.isShowLoading()) {
            mILoadView.showLoadingView();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof NotFoundDataException) {
            if (mILoadView != null && mILoadView.isShowLoading()) {
                mILoadView.showEmptyView();
            }
        } else if (e instanceof TokenExpireExceptioin) {
            if (mILoadView != null) {
                mILoadView.tokenExpired(e.getMessage());
            }
        } else {
            if (mILoadView != null && mILoadView.isShowLoading()) {
                mILoadView.showFailView(e.getMessage());
            } else {
                // Without a state view, the parent turns the error into a toast message.
                super.onError(e);
            }
        }
    }

    @Override
    public void onComplete() {
        super.onComplete();
        if (mILoadView != null) {
            mILoadView.showContentView();
        }
    }

}
