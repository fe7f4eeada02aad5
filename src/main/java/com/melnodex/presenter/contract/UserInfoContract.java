/*
 * Connects a user info screen, built on a loading view, to its presenter for profile data, the
 * unread message count and password changes. A password change takes old, new and confirm values
 * and returns a boolean result.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadView;
import com.melnodex.module.user.model.UserEntity;

/**
 * 获取用户信息协议
 */
public interface UserInfoContract {

    public interface IView extends ILoadView {
        void getUserInfoSuccess(UserEntity userEntity);
        void getUserInfoFail();
        void getMeMessageUnread(int unReadMsgCount);
        void setUserPwdResult(boolean result);
    }

    public interface Presenter extends BasePresenter<IView> {
        void getUserInfo();
        void getMeMessageUnread();
        void setUserPwd(String oldPwd, String newPwd, String confirmPwd);
    }

}
