package com.melnodex.presenter;

import android.text.TextUtils;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LoadViewSubscriber;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.presenter.contract.UserInfoContract;
import com.melnodex.utils.LoginInfoHolder;
import com.melnodex.utils.VerifyUtil;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Loads the user profile, changes the password, and reads the unread message count for the
 * attached view.
 */
public class UserInfoPresenter implements UserInfoContract.Presenter {

    private UserInfoContract.IView mView = null;

    @Inject
    public UserInfoPresenter() {
    }

    @Override
    public void getUserInfo() {
        if (mView == null) {
            return;
        }
        // The response is a map, and only its "customer" entry is passed on. If that entry is
        // null, Flowable.just throws, and the view gets getUserInfoFail.
        ApiClient.getUserApi().getUserInfo(LoginInfoHolder.newInstance().token())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(map -> Flowable.just(map.get("customer")))
                .subscribe(new LoadViewSubscriber<UserEntity>(mView) {
                    @Override
                    public void onNext(UserEntity userEntity) {
                        mView.getUserInfoSuccess(userEntity);
                    }

                    // Every error ends in getUserInfoFail. The message text is not used.
                    @Override
                    public void onError(String msg) {
                        mView.getUserInfoFail();
                    }
                });
    }

    @Override
    public void setUserPwd(String oldPwd, String newPwd, String confirmPwd) {
        // Checks run in order and stop at the first failure, so at most one toast appears. An
        // empty confirmation gets the same mismatch message as a different one.
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.show("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtil.show("请输入新密码");
            return;
        }
        // Only newPwd goes through VerifyUtil.isPassword. The toast describes the rule as 6 to 16
        // digits or letters. oldPwd is only checked for emptiness.
        if (!VerifyUtil.isPassword(newPwd)) {
            ToastUtil.show("密码长度必须为6-16位数字或字母");
            return;
        }
        if (TextUtils.isEmpty(confirmPwd)) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }
        if (!newPwd.equals(confirmPwd)) {
            ToastUtil.show("两次输入的密码不一致");
            return;
        }

        String token = LoginInfoHolder.newInstance().token();
        // confirmPwd is not sent, so the two entries are compared only here.
        ApiParams.Builder builder = new ApiParams.Builder()
                .addParameter("token", token)
                .addParameter("oldPwd", oldPwd)
                .addParameter("newPwd", newPwd);
        ApiClient.getUserApi().setUserPwd(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<Object>(mView.context()) {
                    @Override
                    public void onNext(Object o) {
                        mView.setUserPwdResult(true);
                    }

                    // The error message is shown as a toast and the result is reported as false,
                    // so the view gets exactly one result either way.
                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                        mView.setUserPwdResult(false);
                    }
                });
    }

    @Override
    public void getMeMessageUnread() {
        ApiParams.Builder builder = new ApiParams.Builder();
        builder.addParameter("token", LoginInfoHolder.newInstance().token());
        ApiClient.getUserApi().getMeMessageUnread(builder.getApiParams())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(new RemoteSubscriber<HashMap<String, Integer>>() {
                    @Override
                    public void onNext(HashMap<String, Integer> hashMap) {
                        int count = 0;
                        // A null map or a missing "count" key both give a count of 0.
                        if (hashMap != null && hashMap.containsKey("count")) {
                            count = hashMap.get("count");
                        }
                        mView.getMeMessageUnread(count);
                    }

                    @Override
                    public void onError(String msg) {
                        // Keeps the base error handling and still gives the view a count of 0.
                        super.onError(msg);
                        mView.getMeMessageUnread(0);
                    }
                });
    }

    @Override
    public void takeView(UserInfoContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
