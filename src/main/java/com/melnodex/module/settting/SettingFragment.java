/*
 * Settings screen with logout, a do-not-disturb list, image cache clearing, an about page, a
 * version check, app sharing and a hidden version-time row. Views are looked up in initView and
 * listeners are wired in setListener. processLogic attaches the injected AppVersionContract
 * presenter and shows the current cache size. The presenter answers a version request through
 * getAppVersionSuccess, which shows a single reused update dialog. The injected Handler runs the
 * delayed cache-size refresh, and onDestroyView removes that pending callback and closes the
 * logout dialog.
 */
package com.melnodex.module.settting;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnodex.R;
import com.melnodex.base.dialog.MyDialog;
import com.melnodex.base.model.AppVersionMode;
import com.melnodex.base.model.HomeLogoutEvent;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseBindingFragment;
import com.melnodex.databinding.FragmentSettingBinding;
import com.melnodex.module.im.ImManager;
import com.melnodex.module.me.BlackListFragment;
import com.melnodex.module.web.WebAboutFragment;
import com.melnodex.presenter.contract.AppVersionContract;
import com.melnodex.utils.LoginInfoHolder;
import com.melnodex.utils.MyUtils;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.wiao.imageloader.utils.GlideCacheUtil;
import com.wiao.superview.SuperTextLayout;

import javax.inject.Inject;

public class SettingFragment extends BaseBindingFragment<FragmentSettingBinding> implements AppVersionContract.IView {
    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("设置");
        cleanCache = (SuperTextLayout) findViewById(R.id.tl_clean_cache);
        tv_logout = (TextView) findViewById(R.id.tv_logout);
        // The logout entry is hidden when the stored token is empty.
        tv_logout.setVisibility(TextUtils.isEmpty(LoginInfoHolder.newInstance().token()) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onSupportVisible() {
        StatusBarUtil.setLightMode(getActivity());
    }

    @Override
    protected void setListener() {
        findViewById(R.id.tv_logout).setOnClickListener(v -> {
            // The dialog is kept in mLogoutDialog so that dismissDialog and onDestroyView can
            // close it.
            mLogoutDialog = MyDialog.getConfirmDialog(getActivity(), new String[]{"确定退出登录吗"}, string -> {
                dismissDialog();
                // The dialog is closed first in every case; only the confirm label goes on to log
                // out.
                if ("确定".equalsIgnoreCase(string)) {
                    // The local login is cleared and the screen closed before the IM logout
                    // finishes. HomeLogoutEvent is sent whether the IM logout succeeds or fails.
                    LoginInfoHolder.newInstance().logout();
                    pop();
                    ImManager.getInstance().logout(new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            TUIKit.unInit();
                            RxBus.send(new HomeLogoutEvent());
                        }

                        @Override
                        public void onSuccess() {
                            TUIKit.unInit();
                            RxBus.send(new HomeLogoutEvent());
                        }
                    });
                }
            });
        });

        findViewById(R.id.tl_not_disturb_list).setOnClickListener(v -> {
            start(new BlackListFragment());
        });

        findViewById(R.id.tl_clean_cache).setOnClickListener(v -> {
            new MaterialDialog.Builder(getContext())
                    .content("是否清理缓存？")
                    .positiveText("确定")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        // After clearing, the size is read again on a 1000 ms delay through
                        // mHandler rather than right away, and the toast shows at that same
                        // moment.
                        GlideCacheUtil.getInstance().clearImageAllCache(getContext());
                        // Kept in a field so that onDestroyView can cancel it if the view goes
                        // away during the delay.
                        mCacheSizeRunnable = () -> {
                            ToastUtil.show("缓存已清除");
                            mBinding.tlCleanCache.setRightString(GlideCacheUtil.getInstance().getCacheSize(getContext()));
                        };
                        mHandler.postDelayed(mCacheSizeRunnable, 1000);
                    })
                    .show();
        });

        findViewById(R.id.tl_about).setOnClickListener(v -> {
            start(new WebAboutFragment());
        });

        SuperTextLayout tlVersion = (SuperTextLayout) findViewById(R.id.tl_version_update);
        // The label shows the installed versionName, or the fallback from getVersionName when the
        // lookup fails.
        tlVersion.setRightString("当前版本: " + getVersionName());
        tlVersion.setOnClickListener(v -> {
            presenter.getAppVersion(1);
        });

        View view = findViewById(R.id.view_test);
        // A long press resets the tap counter, which is stored in the row's left text, to 1;
        // returning false leaves the event unconsumed.
        view.setOnLongClickListener((View.OnLongClickListener) v -> {
            mBinding.tlVersionTime.setLeftString("1");
            return false;
        });

        view.setOnClickListener(v -> {
            // The row's left text doubles as a counter: each tap raises a value below 5 by one,
            // and a tap that finds 5 puts in the label and the date and makes the row visible.
            // After a long press that means taps take it to 2, 3, 4 and 5, and one more reveals
            // it.
            String leftString = mBinding.tlVersionTime.getLeftString();
            if (!TextUtils.isEmpty(leftString)) {
                try {
                    int times = Integer.valueOf(leftString);
                    if (times < 5) {
                        times++;
                        mBinding.tlVersionTime.setLeftString(times + "");
                    } else {
                        mBinding.tlVersionTime.setLeftString("版本时间");
                        mBinding.tlVersionTime.setRightString("2020-01-03 06:02:16");
                        mBinding.tlVersionTime.setVisibility(View.VISIBLE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });

        // Opens the share board at the bottom with four platforms; the listener reports only
        // success and failure and ignores start and cancel.
        mBinding.tlShareApp.setOnClickListener(v -> {
            ShareBoardConfig config = new ShareBoardConfig();
            config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
            config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);//圆角背景
            config.setCancelButtonVisibility(true);//取消按钮是否显示
            config.setTitleText("请选择分享平台");//平台列表标题

            UMWeb web = new UMWeb("http://www.app-share.example:8888/interface/link/appDown");
            web.setTitle(getString(R.string.app_name));//标题
            web.setThumb(new UMImage(getContext(), R.mipmap.ic_share));  //缩略图
            web.setDescription("前往下载鱼多多APP");//描述

            new ShareAction(SettingFragment.this.getActivity())
                    .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            ToastUtil.show("分享成功");
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            ToastUtil.show("分享失败");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    })
                    .open(config);
        });
    }

    private void dismissDialog() {
        // The null and showing checks let this run when the dialog was never created or is already
        // closed.
        if (mLogoutDialog != null && mLogoutDialog.isShowing()) {
            mLogoutDialog.dismiss();
        }
    }

    /**
     * Reads versionName of the installed package; if the lookup throws NameNotFoundException, it
     * logs the error and returns "1.0.0".
     */
    private String getVersionName() {
        try {
            PackageManager packageManager = getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1.0.0";
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        presenter.takeView(this);
        mBinding.tlCleanCache.setRightString(GlideCacheUtil.getInstance().getCacheSize(getContext()));
    }

    @Override
    public void getAppVersionSuccess(AppVersionMode appVersionMode) {
        // A null response shows nothing; otherwise the URL is passed through MyUtils.getImgUrl
        // before the dialog uses it.
        if (appVersionMode != null) {
            appVersionMode.setUrl(MyUtils.getImgUrl(appVersionMode.getUrl()));
            showUpdateDialog(appVersionMode);
        }
    }

    SuperTextLayout cleanCache;

    /**
     * Created on the first update response and reused afterwards.
     */
    Dialog updateDialog;
    private Dialog mLogoutDialog;
    private Runnable mCacheSizeRunnable;
    @Inject
    AppVersionContract.Presenter presenter;
    @Inject
    Handler mHandler;
    TextView tv_logout;

    public Dialog showUpdateDialog(AppVersionMode appVersionMode) {
        // The dialog is built from the first AppVersionMode only; later calls reuse it and show it
        // again without passing in the newer data.
        if (updateDialog == null) {
            updateDialog = MyDialog.getUpdateDialog(getActivity(), appVersionMode, what -> {
                // A callback value of -1 shows a toast saying the app is already the latest
                // version; other values do nothing here.
                if (what == -1) {
                    ToastUtil.show("当前为最新版本");
                }
            });
        }
        // show is skipped while the dialog is already visible, so repeated version responses do
        // not reopen it.
        if (updateDialog != null && !updateDialog.isShowing()) {
            updateDialog.show();
        }
        return updateDialog;
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending cache-size refresh before the view is torn down, because that runnable
        // writes to mBinding.
        mHandler.removeCallbacks(mCacheSizeRunnable);
        super.onDestroyView();
        dismissDialog();
    }

}
