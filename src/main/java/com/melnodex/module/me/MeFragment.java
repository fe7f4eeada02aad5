package com.melnodex.module.me;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;

import com.melnodex.App;
import com.melnodex.R;
import com.melnodex.base.dialog.MyDialog;
import com.melnodex.base.model.AccountExitEvent;
import com.melnodex.base.model.JPTypeSysMsg;
import com.melnodex.base.model.LogoutEvent;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.lgi.MyCallBack;
import com.melnodex.base.view.BaseBindingFragment;
import com.melnodex.databinding.FragmentMineBinding;
import com.melnodex.module.fishingboat.MyFishingBoatListFragment;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.me.model.AuthType;
import com.melnodex.module.settting.SettingFragment;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.presenter.contract.UserInfoContract;
import com.melnodex.utils.MelnoDexRxEvent;
import com.melnodex.utils.LoginInfoHolder;
import com.wiao.imageloader.loader.ImageLoader;

import javax.inject.Inject;

import q.rorbin.badgeview.QBadgeView;

/**
 * 个人中心
 */
public class MeFragment extends BaseBindingFragment<FragmentMineBinding> implements UserInfoContract.IView {

	@Inject
	UserInfoContract.Presenter mUserInfoPresenter;

	private View llUserInfo;
	private View tvGoToLogin;
	private String mPhone;

	private String mHead;
	private String mNickName;

	private QBadgeView mQBadgeView;

	Dialog loginDialog;

	@Override
	protected void initView(Bundle savedInstanceState) {
		setSwipeBackEnable(false);
		mUserInfoPresenter.takeView(this);
		setTitle("我的");
		mTitleBar.setLeftDrawable(null);
		mTitleBar.setRightDrawable(R.mipmap.ic_message_center);
		llUserInfo = findViewById(R.id.ll_user_info);
		tvGoToLogin = findViewById(R.id.tv_go_to_login);
		showWarning(findViewById(R.id.flipper_container), App.getBaseJPNoticeList(), App.getWarnCallBack());
		resetLoginUI();
	}

	@Override
	public void warningViewlogint() {
		if (warningView != null) {
			warningView.setBaseJPNoticeBeanList(App.getBaseJPNoticeList());
		}
	}

	@Override
	protected void processLogic(Bundle savedInstanceState) {
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		StatusBarUtil.setDarkMode(getActivity());
		mUserInfoPresenter.getUserInfo();
	}

	@SuppressLint("CheckResult")
	@Override
	protected void setListener() {
		// 渔船服务
		findViewById(R.id.tv_service_fishing_boat).setOnClickListener((v) -> {
			if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
				// 没有登录
				showLoginDialog();
				return;
			}
			RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(new MyFishingBoatListFragment()));
		});

		// 登陆
		tvGoToLogin.setOnClickListener((v) -> RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(LoginFragment.newInstance(true))));

		// 选择认证类型(实名认证)
		findViewById(R.id.tv_attestation).setOnClickListener((v) -> {
			if (getParentFragment() instanceof MainFragment) {
				if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
					// 没有登录
					showLoginDialog();
					return;
				}
				RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(AuthenticationFragment.newInstance(AuthType.personal)));
			}
		});

		//意见反馈
		findViewById(R.id.tv_feedback).setOnClickListener((v) -> {
			if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
				// 没有登录
				showLoginDialog();
				return;
			}
			RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(new FeedbackFragment()));
		});
		//常见问题
		findViewById(R.id.tv_common_problem).setOnClickListener((v) -> {
			RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(new CommonProblemFragment()));
		});

		//设置
		findViewById(R.id.tv_setting).setOnClickListener((v) -> RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(new SettingFragment())));

		// 个人详情
		findViewById(R.id.tv_user_info).setOnClickListener((v) -> RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(PersonalDetailsFragment.newInstance(mHead, mNickName, mPhone))));

		// 退出登陆
		RxBus.toObservableAndBindToLifecycle(LogoutEvent.class, this).subscribe((l) -> {
			if (mQBadgeView == null && mTitleBar.getRightCtv().getTag() != null) {
				mQBadgeView = (QBadgeView) mTitleBar.getRightCtv().getTag();
			}
			if (mQBadgeView != null) {
				mQBadgeView.setBadgeNumber(0);
			}
		});

		//用来显示有无消息提醒
		RxBus.toObservableAndBindToLifecycle(MelnoDexRxEvent.MessageUnreadEvent.class, this).subscribe((event) -> {
			if (mTitleBar.getRightCtv().getTag() == null) {
				QBadgeView qBadgeView = new QBadgeView(context());
				qBadgeView.bindTarget(mTitleBar.getRightCtv());
				qBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
				qBadgeView.setGravityOffset(0, 10, true);
				qBadgeView.setBadgeTextSize(2, true);
				mTitleBar.getRightCtv().setTag(qBadgeView);
			}

			QBadgeView qBadgeView = (QBadgeView) mTitleBar.getRightCtv().getTag();
			if (event.getCount() > 0) {
				qBadgeView.setBadgeNumber(-1);
			} else {
				qBadgeView.setBadgeNumber(0);
			}
		});

		// 我的界面也用来显示消息提醒
		RxBus.toObservableAndBindToLifecycle(JPTypeSysMsg.class, this).subscribe((msg) -> {
			if (msg != null) {
				if (mTitleBar.getRightCtv().getTag() == null) {
					mQBadgeView = new QBadgeView(context());
					mQBadgeView.bindTarget(mTitleBar.getRightCtv());
					mQBadgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
					mQBadgeView.setBadgeTextSize(2, true);
					mTitleBar.getRightCtv().setTag(mQBadgeView);
				}
				mQBadgeView = (QBadgeView) mTitleBar.getRightCtv().getTag();
				mQBadgeView.setBadgeNumber(-1);
			}
		});

		// 更新用户信息
		RxBus.toObservableAndBindToLifecycle(MelnoDexRxEvent.UpdateUserInfoEvent.class, this).subscribe((event) -> mUserInfoPresenter.getUserInfo());

		RxBus.toObservableAndBindToLifecycle(AccountExitEvent.class, this).subscribe(integer -> unLoginStatus());
	}

	private void unLoginStatus() {
		mBinding.ivAvatar.setImageResource(R.mipmap.ic_default_avatar);
		llUserInfo.setVisibility(View.GONE);
		tvGoToLogin.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClickRightCtv() {
		super.onClickRightCtv();
		if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
			// 没有登录
			showLoginDialog();
			return;
		}
		RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(new MeMessageListFragment()));
	}

	@Override
	public void getUserInfoSuccess(UserEntity userEntity) {
		LoginInfoHolder.newInstance().setUser(userEntity);
		resetLoginUI();
		mUserInfoPresenter.getMeMessageUnread();
	}

	public void showLoginDialog() {
		if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
			// 没有登录
			if (loginDialog == null) {
				loginDialog = MyDialog.getLoginDialog(getContext(), new MyCallBack.click() {
					@Override
					public void click(String msg) {
						RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(LoginFragment.newInstance(true)));
					}
				});
			}
			if (!loginDialog.isShowing()) {
				loginDialog.show();
			}
		}
	}

	@Override
	public void tokenExpired(String tokenExpiredMsg) {
		LoginInfoHolder.newInstance().logout();
		resetLoginUI();
	}

	private void resetLoginUI() {
		if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
			tvGoToLogin.setVisibility(View.VISIBLE);
			llUserInfo.setVisibility(View.GONE);
			mBinding.tvName.setText("");
			mBinding.tvPhone.setText("");
			ImageLoader.with(getContext()).res(R.mipmap.ic_default_avatar).into(mBinding.ivAvatar);
		} else {
			UserEntity user = LoginInfoHolder.newInstance().getUser();
			if (user == null || user.getPhone() == null) {
				return;
			}

			mNickName = user.getNickName();
			mBinding.tvName.setText(StringUtil.getText(mNickName));
			mPhone = user.getPhone();
			mBinding.tvPhone.setText(StringUtil.getText(mPhone));
			mHead = user.getHead();
			if (StringUtil.isEmpty(mHead)) {
				ImageLoader.with(getContext()).res(R.mipmap.ic_default_avatar).into(mBinding.ivAvatar);
			} else {
				if (!mHead.startsWith("http")) {
					mHead = "http://www.app-server.example:8888/profile" + mHead;
				}
				ImageLoader.with(getContext()).url(mHead).asCircle().placeHolder(R.mipmap.ic_default_avatar).into(mBinding.ivAvatar);
			}
			tvGoToLogin.setVisibility(View.GONE);
			llUserInfo.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setUserPwdResult(boolean flag) {

	}

	@Override
	public void getUserInfoFail() {

	}

	@Override
	public void getMeMessageUnread(int msgSize) {
		RxBus.send(new MelnoDexRxEvent.MessageUnreadEvent(msgSize));
	}

	@Override
	public void onLazyInitView(@Nullable Bundle savedInstanceState) {

	}

	@Override
	protected int getRootLayoutResID() {
		return R.layout.fragment_mine;
	}
}
