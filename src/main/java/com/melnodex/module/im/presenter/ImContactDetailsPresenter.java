/*
 * Backs the contact-details screen: looking up one contact, renaming it through a remark, and
 * deleting the friendship. Each call sends the current token to the IM API and reports back to the
 * view on the Android main thread, so takeView must come before any call. There is no
 * single-contact request here; details come from scanning the full friend list.
 */
package com.melnodex.module.im.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.im.model.ImContactInfo;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class ImContactDetailsPresenter implements ImContract.ContactDetailsPresenter {
    private ImContract.IImContactDetailsView mView;

    @Inject
    public ImContactDetailsPresenter() {
    }

    @Override
    public void takeView(ImContract.IImContactDetailsView mView) {
        this.mView = mView;
    }

    @Override
    public void dropView() {
        this.mView = null;
    }

/**
 * Finds the contact whose friendId equals contactId and stops at the first match. The view
 * receives null both when no entry matches and when the request fails, so it cannot tell the two
 * cases apart.
 */
@Override
public void getImContactDetails(String contactId) {
    ApiParams.Builder builder = new ApiParams.Builder();
    builder.addParameter("token",LoginInfoHolder.newInstance().token());
    ApiClient.getImApi().getFriendList(builder.getApiParams())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(mView.bindLifecycle())
            .subscribe(new RemoteSubscriber<List<ImContactInfo>>() {
                @Override
                public void onNext(List<ImContactInfo> list) {
                    // Stays null unless a matching friendId is found.
                    ImContactInfo result = null;
                    for(ImContactInfo info:list){
                        String friendId = info.getFriendId();
                        if(friendId.equals(contactId)){
                            result = info;
                            break;
                        }
                    }
                    // Called exactly once per response, with either the matched entry or null.
                    mView.getImContactDetailsResult(result);
                }

                @Override
                public void onError(String s) {
                    mView.getImContactDetailsResult(null);
                }
            });
}

    /**
     * On success the view gets back the remark that was sent, not anything from the response, so
     * the screen can show it without reloading.
     */
    @Override
    public void updateFriendRemark(final String friendAccount, final String remark) {
        ApiParams.Builder builder = new ApiParams.Builder();
        builder.addParameter("token",LoginInfoHolder.newInstance().token());
        builder.addParameter("friendAccount",friendAccount);
        builder.addParameter("friendRemark",remark);
        ApiClient.getImApi().updateFriendRemark(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<Object>(mView.context()) {
                    @Override
                    public void onNext(Object s) {
                        mView.updateFriendRemarkSuccess(remark);
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtil.show(s);
                    }
                });
    }

    /**
     * Token and friendAccount are added only while a user is logged in, but the delete request is
     * sent either way. The view always hears the DELETE outcome: true on success, or false after
     * the error toast.
     */
    @Override
    public void deleteFriend(String friendAccount) {
        UserEntity user = LoginInfoHolder.newInstance().getUser();
        ApiParams.Builder builder = new ApiParams.Builder();
        if (user != null) {
            builder.addParameter("token",LoginInfoHolder.newInstance().token());
            builder.addParameter("friendAccount", friendAccount);
        }
        ApiClient.getImApi().deleteFriend(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<Object>(mView.context()) {
                    @Override
                    public void onNext(Object s) {
                        mView.friendOperateResult(ImContract.FriendOperateType.DELETE,true);
                    }

                    @Override
                    public void onError(String s) {
                        ToastUtil.show(s);
                        mView.friendOperateResult(ImContract.FriendOperateType.DELETE,false);
                    }
                });
    }
}
