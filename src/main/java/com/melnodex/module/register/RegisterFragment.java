/*
 * Screen for creating an account by phone, or for binding a phone to a third-party login when
 * isBindMobile is set. It attaches three injected presenters in processLogic and detaches them in
 * onDestroy: one sends the SMS code, one drives the resend countdown, and one loads the terms and
 * submits the form. Form fields are copied into a RegisterQo at submit time, and the SMS id from
 * the code request is stored on the same object. The bind-mode setters must run before initView,
 * because the title and button text are chosen there.
 */
package com.melnodex.module.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melnodex.R;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseBindingFragment;
import com.melnodex.databinding.FragmentRegisterBinding;
import com.melnodex.module.login.model.RegisterQo;
import com.melnodex.module.web.WebFragment;
import com.melnodex.presenter.contract.CountDownContract;
import com.melnodex.presenter.contract.RegisterContract;
import com.melnodex.presenter.contract.SmsCodeContract;
import com.melnodex.utils.VerifyUtil;

import javax.inject.Inject;

/**
 * 注册
 */
public class RegisterFragment extends BaseBindingFragment<FragmentRegisterBinding>
        implements View.OnClickListener, SmsCodeContract.IView, CountDownContract.IView, RegisterContract.IView {

    /**
     * Holds the request across calls: it is created in processLogic, given the SMS id by
     * getSmsCodeSuccess, and filled from the form by register.
     */
    RegisterQo mRegisterQo;

    @Inject
    SmsCodeContract.Presenter mSmsPresenter;

    @Inject
    CountDownContract.Presenter mCountDownPresenter;

    @Inject
    RegisterContract.Presenter mRegisterPresenter;

    private String mRegisterProtocolTitle;
    private String mRegisterProtocolContent;
    /**
     * status, openId, nickName and photo come from the caller and are sent only in bind mode,
     * through registerThird.
     */
    private int status;
    private String openId;
    private String nickName;
    private String photo;
    private boolean isBindMobile;//绑定手机号

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (isBindMobile) {
            setTitle("绑定手机");
            mBinding.btnRegister.setText("确认");
        } else {
            setTitle("注册");
        }
    }

    public void setIsBindMobile(boolean isBindMobile) {
        this.isBindMobile = isBindMobile;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    @Override
    protected void setListener() {
        setOnClick(R.id.btn_register, (v) -> {
            register();
        });

        setOnClick(R.id.btn_get_code, v -> {
            // The number is checked locally before any request is made; an invalid one only shows
            // a toast.
            if (!VerifyUtil.isMobile(StringUtil.getText(mBinding.etPhone))) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }

            mSmsPresenter.getSmsCode(StringUtil.getText(mBinding.etPhone));

        });

        mBinding.tvGotoClause.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mSmsPresenter.takeView(this);
        mCountDownPresenter.takeView(this);
        mRegisterPresenter.takeView(this);

        // Asks for the terms text; the answer arrives in protocol and is kept for the terms link.
        mRegisterPresenter.registerProtocol();

        mRegisterQo = new RegisterQo();
        mRegisterQo.setIdentity("1");

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_goto_clause:
                // Without content nothing opens; a missing title gets a default so the web page
                // still has a heading.
                if (TextUtils.isEmpty(mRegisterProtocolContent)) {
                    ToastUtil.show("暂无服务条款");
                    return;
                }

                if (TextUtils.isEmpty(mRegisterProtocolTitle)) {
                    mRegisterProtocolTitle = "鱼多多服务条款";
                }

                start(WebFragment.newHtmlInstance(mRegisterProtocolContent, mRegisterProtocolTitle).setIsShowRightIcon(false));

                break;
        }

    }

    private void register() {
        // The agreement checkbox is the only check here; the fields are copied as entered and
        // passed to the presenter.
        if (!mBinding.cbAgree.isChecked()) {
            ToastUtil.show("请您同意鱼多多条款");
            return;
        }
        mRegisterQo.setPhone(StringUtil.getText(mBinding.etPhone));
        mRegisterQo.setCode(StringUtil.getText(mBinding.etCode));
        mRegisterQo.setPassword(StringUtil.getText(mBinding.etPassword));
        mRegisterQo.setConfirmPassword(StringUtil.getText(mBinding.etConfirmPassword));

        if (isBindMobile) {
            mRegisterQo.setOpenId(openId);
            mRegisterQo.setNickName(nickName);
            mRegisterQo.setPhoto(photo);
            mRegisterQo.setStatus(status);
            mRegisterPresenter.registerThird(mRegisterQo);
        } else {
            mRegisterPresenter.register(mRegisterQo);
        }
    }

    @Override
    public void getSmsCodeSuccess(String smsId) {
        // Starts a countdown from 60; count updates the label on each tick, and endCount restores
        // the text and re-enables the button.
        mCountDownPresenter.count(60);
        mBinding.btnGetCode.setEnabled(false);
        // Stored so that the later register request carries the id of the code that was sent.
        mRegisterQo.setSmsId(smsId);
    }

    @Override
    public void count(long time) {
        // Fills the remaining value into the get_code_tip format string, so a tick of 42 shows 42
        // in the button label.
        mBinding.btnGetCode.setText(String.format(getString(R.string.get_code_tip), time));
    }

    @Override
    public void endCount() {
        mBinding.btnGetCode.setText("获取验证码");
        mBinding.btnGetCode.setEnabled(true);
    }

    @Override
    public void protocol(String title, String content) {
        mRegisterProtocolTitle = title;
        mRegisterProtocolContent = content;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SMS, countdown and register presenters are detached here.
        mSmsPresenter.dropView();
        mCountDownPresenter.dropView();
        mRegisterPresenter.dropView();
    }

    @Override
    public void registerSuccess() {
        if (isBindMobile) {
            ToastUtil.show("绑定成功");
        } else {
            ToastUtil.show("注册成功");
        }
        // The screen closes on success in both modes.
        pop();
    }
}
