/*
 * Loads and changes server-side data for an IM screen on behalf of the view set through takeView.
 * Every request sends the logged-in user's phone as userAccount, left out when no user is held,
 * plus the session token. Each request observes on the main thread and is bound to the view's
 * lifecycle. getBlackList loads a ClockInModel list from the fishing-boat API into the view's
 * paged list, updateFriendBlack adds or removes a block entry, and isBlack scans the fetched block
 * list for one account. takeView must come before any request, because each one reads mView while
 * building its chain.
 */
package com.melnodex.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LoadPageListSubscriber;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.home.model.ClockInModel;
import com.melnodex.module.im.model.ImBlackInfo;
import com.melnodex.module.im.presenter.ImContract;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ImClockInListPresenter implements ImContract.ClockInListPresenter {

    /**
     * View that receives every result; set by takeView and cleared to null by dropView.
     */
    private ImContract.IImClockInListListView mView;


    @Inject
    public ImClockInListPresenter() {

    }

    @Override
    public void getBlackList() {
        UserEntity user = LoginInfoHolder.newInstance().getUser();
        ApiParams.Builder builder = new ApiParams.Builder();
        // With no logged-in user the userAccount parameter is omitted and only the token is sent.
        if (user!=null){
            builder.addParameter("userAccount",user.getPhone());
        }
        builder.addParameter("token", LoginInfoHolder.newInstance().token());
        // The first-page flag is true here and in handleListResult below, so every call is handled
        // as a fresh first page; the same flag is driven by pageNum == 1 in the news list.
        ApiClient.getFishingBoatApi().getCardList2(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.handleListPageResult(true))
                .subscribe(new LoadPageListSubscriber<List<ClockInModel>>(mView) {
                    @Override
                    public void onNext(List<ClockInModel> card2Entities) {
                        // Hands the list to the view through the shared helper; no paging state is
                        // kept in this presenter.
                        RxUtils.handleListResult(true, mView, card2Entities);
                    }
                });

    }

    /**
     * Adds friendId to the user's block list when isBlack is true, and removes it otherwise. Both
     * branches send the same userAccount, blackAccount and token parameters. On success both call
     * updateFriendBlackSuccess with no payload.
     */
    @Override
    public void updateFriendBlack(String friendId,boolean isBlack) {
        UserEntity user = LoginInfoHolder.newInstance().getUser();
        ApiParams.Builder builder = new ApiParams.Builder();
        if (user!=null){
            builder.addParameter("userAccount",user.getPhone());
        }
        builder.addParameter("blackAccount", friendId);
        builder.addParameter("token", LoginInfoHolder.newInstance().token());
        if (isBlack) {
            ApiClient.getImApi().addBlack(builder.getApiParams())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mView.bindLifecycle())
                    .subscribe(new RemoteSubscriber<Object>(mView.context()) {
                        @Override
                        public void onNext(Object o) {
                            mView.updateFriendBlackSuccess();
                        }

                        @Override
                        public void onError(String message) {
                            ToastUtil.show(message);
                        }
                    });
        } else {
            ApiClient.getImApi().deleteBlack(builder.getApiParams())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(mView.bindLifecycle())
                    .subscribe(new RemoteSubscriber<Object>(mView.context()) {
                        @Override
                        public void onNext(Object o) {
                            mView.updateFriendBlackSuccess();
                        }

                        @Override
                        public void onError(String message) {
                            ToastUtil.show(message);
                        }
                    });
        }
    }

    /**
     * Fetches the whole block list and reports through isBlackResult whether any entry's
     * customerBlack equals friendId.
     */
    @Override
    public void isBlack(String friendId) {
        UserEntity user = LoginInfoHolder.newInstance().getUser();
        ApiParams.Builder builder = new ApiParams.Builder();
        if (user!=null){
            builder.addParameter("userAccount",user.getPhone());
        }
        builder.addParameter("token", LoginInfoHolder.newInstance().token());
        ApiClient.getImApi().getBlackList(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .compose(RxUtils.<List<ImBlackInfo>>handlePageResult(true))
                .subscribe(new LoadPageListSubscriber<List<ImBlackInfo>>(mView) {
                    @Override
                    public void onNext(List<ImBlackInfo> infos) {
                        // Example: with entries whose customerBlack values are A and B, friendId B
                        // ends the loop at the second entry and reports true; an empty list
                        // reports false.
                        boolean isBlack = false;
                        for (ImBlackInfo info : infos){
                            String customerBlack = info.getCustomerBlack();
                            // Comparing from friendId means an entry with a null customerBlack
                            // just fails to match.
                            if (friendId.equals(customerBlack)){
                                isBlack = true;
                                break;
                            }
                        }
                        mView.isBlackResult(isBlack);
                    }

                    // On failure the toast is shown and the view still gets false, so a screen
                    // waiting on this answer always receives one.
                    @Override
                    public void onError(String message) {
                        ToastUtil.show(message);
                        mView.isBlackResult(false);
                    }
                });
    }

    @Override
    public void takeView(ImContract.IImClockInListListView view) {
        mView = view;
    }

    /**
     * Only drops the reference; requests already in flight are governed by the bindLifecycle
     * binding.
     */
    @Override
    public void dropView() {
        mView = null;
    }
}
