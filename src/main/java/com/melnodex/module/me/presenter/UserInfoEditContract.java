/*
 * Pairs a presenter that edits one user-info field by key and value with a view that is told of
 * success with that same pair.
 */
package com.melnodex.module.me.presenter;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

public interface UserInfoEditContract {
    interface Presenter extends BasePresenter<IView> {
        void editUserInfo(String key, String value);
    }

    interface IView extends BaseView {
        void editUserInfoSuccess(String key, String value);
    }
}
