/*
 * Login screen that signs a user in by password or SMS code, or through a third-party account
 * using UMShareAPI. initView must run first: it registers the broadcast receiver, attaches this
 * fragment to the three injected presenters and sets the starting mode, and onDestroy undoes both.
 * The login presenter is given only the mode and its secret, while phone and smsId expose the
 * number and the last code id through the view contract. A third-party login stores the account's
 * openid, name, photo and a status, which a later ThirdLoginEvent copies into a RegisterFragment
 * that binds a phone number.
 */
package com.melnodex.module.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.melnodex.R;
import com.melnodex.base.model.ThirdLoginEvent;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.utils.lgi.L;
import com.melnodex.base.view.BaseBindingFragment;
import com.melnodex.databinding.FragmentLoginBinding;
import com.melnodex.module.forgetpassword.ForgetPasswordFragment;
import com.melnodex.module.login.model.LoginEvent;
import com.melnodex.module.login.model.LoginType;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.register.RegisterFragment;
import com.melnodex.presenter.contract.CountDownContract;
import com.melnodex.presenter.contract.LoginContract;
import com.melnodex.presenter.contract.SmsCodeContract;
import com.melnodex.utils.VerifyUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import javax.inject.Inject;

/**
 * 登录
 */
public class LoginFragment extends BaseBindingFragment<FragmentLoginBinding> implements  LoginContract.IView,
        View.OnClickListener,SmsCodeContract.IView,CountDownContract.IView {
    @Inject
    LoginContract.Presenter mLoginPresenter;
    @Inject
    SmsCodeContract.Presenter mSmsPresenter;
    @Inject
    CountDownContract.Presenter mCountDownPresenter;
    /**
     * isPop is read back in initView. When it is true, a successful login posts a LoginEvent and
     * pops this screen; when it is false, this screen is replaced with MainFragment.
     */
    public static LoginFragment newInstance(boolean isPop){
        Bundle bundle = new Bundle();
        bundle.putSerializable("isPop",isPop);
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        return loginFragment;
    }
    @Inject
    Handler mHandler;

    /**
     * Id from the last successful SMS code request; it is cleared after login and reported as ""
     * while null or empty.
     */
    private String smsId;
    private boolean isPop;
    UMShareAPI api;
    /**
     * Account data from the last completed third-party authorization. mStatus is 0 after the
     * SHARE_MEDIA.WEIXIN path and 1 after the SHARE_MEDIA.QQ path, and all four fields are handed
     * to RegisterFragment when a ThirdLoginEvent arrives.
     */
    String mOpenId;
    String mPhoto;
    String mNickName;
    int mStatus;
    @Override
    protected void initView(Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter();
        // The action is this class's name with "123" appended, so a sender must build the same
        // string to reach mBroadcastReceiver.
        intentFilter.addAction(LoginFragment.class.getName()+123);
        getActivity().registerReceiver(mBroadcastReceiver,intentFilter);
        api=UMShareAPI.get(getContext());
        mLoginPresenter.takeView(this);
        mSmsPresenter.takeView(this);
        mCountDownPresenter.takeView(this);
        // Expects the arguments set by newInstance; getBoolean yields false if the key is absent.
        isPop = getArguments().getBoolean("isPop");
        setTitle("登录");
        // mLoginType starts at BY_SMSCODE, so this first toggle opens the screen in password mode.
        switchLoginType();
        LoginFragment fragment = this;
        // The subscription is bound to this fragment's lifecycle. The event's content is not read:
        // the register screen is filled only from the fields saved by the last third-party
        // authorization.
        RxBus.toObservableAndBindToLifecycle(ThirdLoginEvent.class, this)
                .subscribe(event -> {
                    ToastUtil.show("请先绑定手机号");
                    RegisterFragment registerFragment = new RegisterFragment();
                    registerFragment .setIsBindMobile(true);

                    registerFragment.setOpenId(mOpenId);
                    L.i("mOpenId:"+mOpenId);
                    L.i("mNickName:"+mNickName);
                    registerFragment.setStatus(mStatus);
                    registerFragment.setNickName(mNickName);
                    registerFragment.setPhoto(mPhoto);
                    fragment.start(registerFragment);
                });

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    /**
     * If the phone field holds the first fixed test number, it fills the second test account; any
     * other value fills the third.
     */
    private void fillTestAccount(View view){
        if("13800000001".equals(mBinding.etPhone.getText().toString())){
            mBinding.etPhone.setText("13800000002");
            mBinding.etPassword.setText("PASSWORD_PLACEHOLDER_1");
            return;
        }
        mBinding.etPhone.setText("13800000003");
        mBinding.etPassword.setText("PASSWORD_PLACEHOLDER_2");

    }
    /**
     * Current login mode. switchLoginType changes it together with the visible inputs, so setting
     * it elsewhere would leave the label and fields out of step.
     */
    LoginType mLoginType=LoginType.BY_SMSCODE;
    @Override
    public void onSupportVisible() {
        StatusBarUtil.setLightMode(getActivity());
    }



    /**
     * The label names the other mode, the one a tap switches to. Password mode hides the SMS code
     * row and shows the password field; SMS mode does the reverse.
     */
    private void switchLoginType(){
        switch (mLoginType){
            case BY_SMSCODE:
                mLoginType=LoginType.BY_PASSWORD;
                mBinding.tvSwitchLoginType.setText("通过短信验证码登录");
                mBinding.llMsgCode.setVisibility(View.GONE);
                mBinding.etPassword.setVisibility(View.VISIBLE);
                break;
            case BY_PASSWORD:
                mLoginType=LoginType.BY_SMSCODE;
                mBinding.tvSwitchLoginType.setText("通过密码登录");
                mBinding.llMsgCode.setVisibility(View.VISIBLE);
                mBinding.etPassword.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void setListener() {
        LoginFragment fragment = this;
        // Only the secret for the current mode, the password text or the SMS code, is passed here.
        // The phone number is exposed separately through phone().
        setOnClick(R.id.btn_login, v -> {
            if (mLoginType==LoginType.BY_PASSWORD) {
                mLoginPresenter.login(mLoginType, StringUtil.getText(mBinding.etPassword));
            } else {
                mLoginPresenter.login(mLoginType, StringUtil.getText(mBinding.etCode));
            }
        });

        setOnClick(R.id.btn_get_code, v -> {
            // The number is checked locally with VerifyUtil, so an invalid entry only shows a
            // toast and sends no request.
            if(!VerifyUtil.isMobile(StringUtil.getText(mBinding.etPhone))){
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
            mSmsPresenter.getSmsCode(StringUtil.getText(mBinding.etPhone));
        });
        // The WEIXIN path requests profile info directly, while the QQ path authorizes first and
        // gets profile info from umAuthListener. Both paths first delete any stored authorization
        // for their platform.
        setOnClick(R.id.iv_wx_login,v -> {
            api.deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, null);
            api.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    // The fields are kept because a later ThirdLoginEvent reuses them; status 0
                    // marks this platform.
                    mOpenId=map.get("openid");
                    mNickName=map.get("name");
                    mPhoto=map.get("iconurl");
                    mStatus=0;
                    mLoginPresenter.loginThird(mOpenId,mStatus);

                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {

                }
            });
        });
        setOnClick(R.id.iv_qq_login,view -> {
            api.deleteOauth(getActivity(), SHARE_MEDIA.QQ, null);
            api.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, umAuthListener);
        });
        mBinding.tvSwitchLoginType.setOnClickListener(this);
        mBinding.tvForgetPassword.setOnClickListener(this);
        mBinding.btnRegister.setOnClickListener(this);
    }
    /**
     * Two-step flow for SHARE_MEDIA.QQ. A completed authorization triggers getPlatformInfo, and
     * only that second completion stores the account fields with status 1 and calls loginThird.
     */
    private UMAuthListener umAuthListener=new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            L.i("onStart:111");
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            api.getPlatformInfo(getActivity(), platform, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }

                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    mOpenId=data.get("openid");
                    mNickName=data.get("name");
                    mPhoto=data.get("iconurl");
                    mStatus=1;
                    mLoginPresenter.loginThird(mOpenId,mStatus);
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {

                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {

                }
            });


        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }


    };
    /**
     * Forwards every activity result to UMShareAPI, which receives the results of the third-party
     * authorization flows.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(getContext()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_login;
    }


    @Override
    public void loginSuccess() {
        // Cleared so smsId() returns "" until getSmsCodeSuccess stores a new id.
        smsId=null;
        if(isPop) {
            RxBus.send(new LoginEvent());
            pop();
        }else{
            startWithPop(new MainFragment());
        }
    }

    @Override
    public void loginFails(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public String phone() {
        return StringUtil.getText(mBinding.etPhone);
    }

    @Override
    public String smsId() {
        // Null and empty both map to "", so callers never receive null.
        if(TextUtils.isEmpty(smsId)){
            return "";
        }
        return smsId;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_switch_login_type:
                switchLoginType();
                break;
            case R.id.tv_forget_password:
                //忘记密码
                start(new ForgetPasswordFragment());
                break;
            case R.id.btn_register:
                //注册
                start(new RegisterFragment());
                break;
        }

    }

    /**
     * Stores the id for smsId(), starts a 60-second countdown and disables the button. count and
     * endCount, called back through the countdown contract, then update and restore the button.
     */
    @Override
    public void getSmsCodeSuccess(String smsId) {
        this.smsId=smsId;
        mCountDownPresenter.count(60);
        mBinding.btnGetCode.setEnabled(false);
    }

    @Override
    public void count(long seconds) {
        // The remaining seconds fill the get_code_tip format resource.
        mBinding.btnGetCode.setText(String.format(getString(R.string.get_code_tip),seconds));
    }

    @Override
    public void endCount() {
        mBinding.btnGetCode.setText("获取验证码");
        mBinding.btnGetCode.setEnabled(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each presenter attached in initView is detached here. The receiver is unregistered only
        // while an activity is still available.
        mSmsPresenter.dropView();
        mCountDownPresenter.dropView();
        mLoginPresenter.dropView();
        if(mBroadcastReceiver!=null&&getActivity()!=null) {
            getActivity().unregisterReceiver(mBroadcastReceiver);
        }
    }
    /**
     * Receives the broadcast registered in initView. It passes the requestCode and resultCode
     * extras, each 0 when absent, together with the intent to UMShareAPI, the same way
     * onActivityResult does.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent!=null) {
                int requestCode = intent.getIntExtra("requestCode", 0);
                int responseCode = intent.getIntExtra("resultCode", 0);
                UMShareAPI.get(getContext()).onActivityResult(requestCode, responseCode, intent);
            }
        }
    };
}
