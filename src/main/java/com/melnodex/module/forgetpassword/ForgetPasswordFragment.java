/*
 * Drives a password-reset screen: the user asks for an SMS code for a phone number, then submits a
 * new password with that code. Three injected presenters are attached in processLogic and detached
 * in onDestroy. The reset presenter is not handed the inputs; it reads phone, password,
 * confirmation, code and smsId back through this view's accessor methods. A successful code
 * request stores the returned smsId and starts a 60-unit countdown that relabels and disables the
 * code button until endCount enables it again.
 */
package com.melnodex.module.forgetpassword;

import android.os.Bundle;
import android.view.View;

import com.melnodex.R;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseBindingFragment;
import com.melnodex.databinding.FragmentForgetPasswordBinding;
import com.melnodex.presenter.contract.CountDownContract;
import com.melnodex.presenter.contract.ResetPasswordContract;
import com.melnodex.presenter.contract.SmsCodeContract;
import com.melnodex.utils.VerifyUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

/**
 * description: 忘记密码
 */
public class ForgetPasswordFragment extends BaseBindingFragment<FragmentForgetPasswordBinding> implements ResetPasswordContract.IView, SmsCodeContract.IView, View.OnClickListener, CountDownContract.IView {
    @Inject
    ResetPasswordContract.Presenter mResetPasswordPresenter;

    @Inject
    SmsCodeContract.Presenter mSmsCodePresenter;

    @Inject
    CountDownContract.Presenter mCountDownPresenter;

    /**
     * Null until a code request succeeds, so a reset submitted before that passes a null smsId to
     * the presenter. A later successful request overwrites it.
     */
    String smsId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("忘记密码");
    }

    @Override
    protected void setListener() {
        // The reset presenter collects its inputs through phone(), password(), confirmPassword(),
        // smsCode() and smsId() below.
        setOnClick(R.id.btn_sure, v -> mResetPasswordPresenter.resetPassword());
        setOnClick(R.id.btn_get_code, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The number is checked before any request, so an invalid phone only shows a toast
                // and the presenter is never called.
                if (!VerifyUtil.isMobile(StringUtil.getText(mBinding.etPhone))) {
                    ToastUtil.show("请输入正确的手机号码");
                    return;
                }
                mSmsCodePresenter.getSmsCode(StringUtil.getText(mBinding.etPhone));
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // All three presenters must be attached before any of their callbacks, such as
        // getSmsCodeSuccess, can reach this view. onDestroy drops each one again.
        mResetPasswordPresenter.takeView(this);
        mSmsCodePresenter.takeView(this);
        mCountDownPresenter.takeView(this);
    }

    @Override
    public void resetPasswordSuccess() {
        ToastUtil.show("重置密码成功");
        pop();
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_forget_password;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public String phone() {
        return StringUtil.getText(mBinding.etPhone);
    }

    @Override
    public String password() {
        return StringUtil.getText(mBinding.etPassword);
    }

    @Override
    public String confirmPassword() {
        return StringUtil.getText(mBinding.etConfirmPassword);
    }

    @Override
    public String smsId() {
        return smsId;
    }

    @Override
    public String smsCode() {
        return StringUtil.getText(mBinding.etCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mResetPasswordPresenter.dropView();
        mSmsCodePresenter.dropView();
        mCountDownPresenter.dropView();
    }

    @Override
    public void getSmsCodeSuccess(String smsId) {
        this.smsId = smsId;
        // The countdown is started here, and the code button is disabled so no second code can be
        // requested while it runs. The countdown presenter then calls count with the remaining
        // time and endCount at the end.
        mCountDownPresenter.count(60L);
        mBinding.btnGetCode.setEnabled(false);
    }

    @Override
    public void count(long time) {
        // Fills the get_code_tip format string with the remaining time and shows it as the label
        // of the disabled button.
        mBinding.btnGetCode.setText(String.format(getString(R.string.get_code_tip), time));
    }

    @Override
    public void endCount() {
        // Restores the default label and enables the button again, so a new code can be requested.
        mBinding.btnGetCode.setText("获取验证码");
        mBinding.btnGetCode.setEnabled(true);
    }
}
