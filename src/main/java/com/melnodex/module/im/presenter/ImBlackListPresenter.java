/*
 * Drives the instant-messaging blacklist screen. Each method builds request parameters from the
 * logged-in user held by LoginInfoHolder, calls the IM API, and reports back to the view on the
 * Android main thread. getBlackList and isBlack send the same blacklist request but use the reply
 * differently: the first hands the whole list to the view, and the second reduces it to a yes/no
 * answer for one account. takeView must run before any request, because every request method reads
 * mView.
 */
package com.melnodex.module.im.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LoadPageListSubscriber;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.im.model.ImBlackInfo;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ImBlackListPresenter implements ImContract.BlackListPresenter {
    /**
     * Set by takeView and cleared by dropView. All three request methods read it both when
     * building the chain and inside their callbacks.
     */
    private ImContract.IImBlackListView mView;

    @Inject
    public ImBlackListPresenter() {
    }

    @Override
    public void getBlackList() {
        // The account parameter is the user's phone and is left out when no user is logged in,
        // while the token is always added.
        UserEntity user = LoginInfoHolder.newInstance().getUser();
        ApiParams.Builder builder = new ApiParams.Builder();
        if (user != null) {
            builder.addParameter("userAccount", user.getPhone());
        }
        builder.addParameter("token",LoginInfoHolder.newInstance().token());
        // Results pass through the view's bindLifecycle transformer and
        // RxUtils.handlePageResult(true) before they reach the subscriber. onNext forwards the
        // list to RxUtils.handleListResult together with the view.
        ApiClient.getImApi().getBlackList(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.handlePageResult(true))
                .subscribe(new LoadPageListSubscriber<List<ImBlackInfo>>(mView){
                    @Override
                    public void onNext(List<ImBlackInfo> s) {
                        RxUtils.handleListResult(true,mView,s);
                    }
                });
    }

    /**
     * isAdd picks the endpoint: true calls addBlack and false calls deleteBlack, both with the
     * same userAccount, blackAccount and token parameters. On success isAdd is echoed to the view
     * so it can tell which change went through. A failure only shows a toast and does not notify
     * the view.
     */
    @Override
    public void updateFriendBlack(String blackAccount, final boolean isAdd) {
        UserEntity user = LoginInfoHolder.newInstance().getUser();
        ApiParams.Builder builder = new ApiParams.Builder();
        if (user != null) {
            builder.addParameter("userAccount", user.getPhone());
        }
        builder.addParameter("blackAccount",blackAccount);
        builder.addParameter("token",LoginInfoHolder.newInstance().token());
        if(isAdd){
            ApiClient.getImApi().addBlack(builder.getApiParams())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mView.bindLifecycle())
                    .subscribe(new RemoteSubscriber<Object>(mView.context()) {
                        @Override
                        public void onNext(Object s) {
                            mView.updateFriendBlackSuccess(isAdd);
                        }

                        @Override
                        public void onError(String s) {
                            ToastUtil.show(s);
                        }
                    });
        }else{
            ApiClient.getImApi().deleteBlack(builder.getApiParams())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mView.bindLifecycle())
                    .subscribe(new RemoteSubscriber<Object>(mView.context()) {
                        @Override
                        public void onNext(Object s) {
                            mView.updateFriendBlackSuccess(isAdd);
                        }

                        @Override
                        public void onError(String s) {
                            ToastUtil.show(s);
                        }
                    });
        }
    }

    /**
     * Answers whether friendId is blacklisted by fetching the whole blacklist and scanning it on
     * the client. For friendId "u2" and entries whose customerBlack values are "u1" and "u2", the
     * loop stops at the second entry and reports true. An empty list reports false.
     */
    @Override
    public void isBlack(String friendId) {
        UserEntity user = LoginInfoHolder.newInstance().getUser();
        ApiParams.Builder builder = new ApiParams.Builder();
        if (user != null) {
            builder.addParameter("userAccount", user.getPhone());
        }
        builder.addParameter("token",LoginInfoHolder.newInstance().token());
        ApiClient.getImApi().getBlackList(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.handlePageResult(true))
                .subscribe(new LoadPageListSubscriber<List<ImBlackInfo>>(mView){
                    @Override
                    public void onNext(List<ImBlackInfo> s) {
                        boolean exist = false;
                        for(ImBlackInfo info:s){
                            String customerBlack = info.getCustomerBlack();
                            if(friendId.equals(customerBlack)){
                                exist = true;
                                break;
                            }
                        }
                        mView.isBlackResult(exist);
                    }

                    // When the request fails, the toast is shown and the view still gets false, so
                    // the screen always receives an answer.
                    @Override
                    public void onError(String s) {
                        ToastUtil.show(s);
                        mView.isBlackResult(false);
                    }
                });
    }

    @Override
    public void takeView(ImContract.IImBlackListView mView) {
        this.mView = mView;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }
}
