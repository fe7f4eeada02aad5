/*
 * Sends a profile update for the logged-in user and reports success back to an attached view.
 * editUserInfo builds request parameters from the stored token plus whichever of nickname and head
 * are non-empty. It then calls the user API, observes the result on the Android main thread and
 * ties the subscription to the view's lifecycle. takeView must be called before editUserInfo,
 * because building the call chain dereferences mView; dropView clears it.
 */
package com.melnodex.module.me.presenter;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.net.NullEntity;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class UserInfoEditPresenter implements UserInfoEditContract.Presenter {
    @Inject
    public UserInfoEditPresenter() {

    }

    /**
     * Set by takeView and cleared by dropView; read both when the request is built and again when
     * the response arrives.
     */
    private UserInfoEditContract.IView mView;

    @Override
    public void editUserInfo(String nickName, String head) {
        ApiParams.Builder builder = new ApiParams.Builder();
        builder.addParameter("token", LoginInfoHolder.newInstance().token());

        // Empty values are left out of the parameters, so a call with an empty nickname sends only
        // the token and head.
        if (!StringUtil.isEmpty(nickName)) {
            builder.addParameter("nickName", nickName);
        }
        if (!StringUtil.isEmpty(head)) {
            builder.addParameter("head", head);
        }
        ApiClient.getUserApi()
                .editUserInfo(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<NullEntity>() {
                    @Override
                    public void onNext(NullEntity entity) {
                        // The view gets the same arguments that were passed in, including an empty
                        // one that was not sent.
                        mView.editUserInfoSuccess(nickName, head);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures go to the base error handling; the view is not notified.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void takeView(UserInfoEditContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

}
