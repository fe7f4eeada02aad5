/*
 * Lets the user type the current password and the new one twice, then passes all three strings to
 * the injected user-info presenter when the confirm view is tapped. The presenter is attached in
 * processLogic and detached in onDestroyView. It answers through the IView callbacks, and only two
 * of them act: setUserPwdResult shows a toast and calls pop() on success, and getMeMessageUnread
 * forwards the unread count over RxBus.
 */
package com.melnodex.module.me;

import android.os.Bundle;

import com.melnodex.R;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.base.widget.PasswordToggleEditText;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.presenter.contract.UserInfoContract;
import com.melnodex.utils.MelnoDexRxEvent;

import javax.inject.Inject;

public class ChangePasswordFragment extends BaseFragment implements UserInfoContract.IView {
    /**
     * The three input fields are assigned in initView, and the click handler in setListener reads
     * them, so initView must run before any tap.
     */
    private PasswordToggleEditText oldView, newView, againView;

    @Inject
    UserInfoContract.Presenter mUserInfoPresenter;

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_change_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("修改密码");
        oldView = findViewById(R.id.change_password_old);
        newView = findViewById(R.id.change_password_new);
        againView = findViewById(R.id.change_password_again);
    }

    @Override
    protected void setListener() {
        // The texts are not checked for emptiness or matching here; they reach setUserPwd exactly
        // as typed.
        setOnClick(R.id.tv_sure, v -> {
            String oldPwd = oldView.getText().toString();
            String newPwd = newView.getText().toString();
            String againPwd = againView.getText().toString();
            mUserInfoPresenter.setUserPwd(oldPwd, newPwd, againPwd);
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mUserInfoPresenter.takeView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUserInfoPresenter.dropView();
    }

    @Override
    public void getUserInfoSuccess(UserEntity userEntity) {

    }

    @Override
    public void setUserPwdResult(boolean result) {
        // A false result does nothing, so the screen stays open with its inputs untouched.
        if (result) {
            ToastUtil.show("修改密码成功");
            pop();
        }
    }

    @Override
    public void getUserInfoFail() {

    }

    @Override
    public void getMeMessageUnread(int count) {
        // The count is rebroadcast as a MessageUnreadEvent so that other RxBus subscribers can
        // update.
        RxBus.send(new MelnoDexRxEvent.MessageUnreadEvent(count));
    }
}
