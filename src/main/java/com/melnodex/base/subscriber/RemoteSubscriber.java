/*
 * Extends the local subscriber by turning network and server errors into user-facing messages.
 * onError logs the error and dismisses the dialog, then picks one message from the first matching
 * case, so an unavailable network takes precedence over every exception type. Two server error
 * codes become RxBus events. Every server error is also handed to the app manager for central
 * handling while the app is in the foreground. Subclasses can observe server errors through the
 * apiException hook.
 */
package com.melnodex.base.subscriber;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.melnodex.base.R;
import com.melnodex.base.model.AddFriendNoPlatformEvent;
import com.melnodex.base.model.ThirdLoginEvent;
import com.melnodex.base.net.ApiException;
import com.melnodex.base.net.TokenExpireExceptioin;
import com.melnodex.base.utils.AppManager;
import com.melnodex.base.utils.NetUtil;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * @see LoadViewSubscriber  可以选择是否进行全局异常处理
 */

public abstract class RemoteSubscriber<T> extends LocalSubscriber<T> {
    private static final String UNKNOWN_HOST_EXCEPTION =
            "网络异常，请检查您的网络状态";
    private static final String CONNECT_EXCEPTION =
            "网络连接异常，请检查您的网络状态";
    private static final String SOCKET_TIMEOUT_EXCEPTION =
            "网络连接超时，请检查您的网络状态，稍后重试";

    public RemoteSubscriber() {
        super();
    }

    /**
     * 弹出dialog 默认文本 loading
     */
    public RemoteSubscriber(Context context) {
        this(context, R.string.loading);
    }

    /**
     * 弹出dialog 默认文本 loading
     */
    public RemoteSubscriber(Context context, boolean cancelable) {
        this(context, R.string.loading, cancelable);
    }

    /**
     * 弹出dialog 指定文本
     */
    public RemoteSubscriber(@NonNull Context context, @StringRes int msgResId) {
        this(context, context.getString(msgResId));
    }

    /**
     * 弹出dialog 指定文本
     */
    public RemoteSubscriber(@NonNull Context context, @StringRes int msgResId, boolean cancelable) {
        this(context, context.getString(msgResId), cancelable);
    }

    /**
     * 弹出dialog 指定文本
     */
    public RemoteSubscriber(@NonNull Context context, String msg) {
        this(context, msg, true);
    }

    /**
     * 弹出dialog
     */
    public RemoteSubscriber(@NonNull Context context, String msg, boolean cancelable) {
        super(context, msg, cancelable);
    }


    @Override
    public void onError(Throwable e) {
        // This override replaces the parent's handling entirely, so the parent's debug stack-trace
        // printing does not run here.
        Logger.e(e.toString());
        dismissLoadingDialog();
        // Checked before the exception type: a timeout while offline, for example, yields the
        // network-unavailable message rather than the timeout text.
        if (!NetUtil.isNetworkAvailable()) {
            onError(AppManager.getApp().getString(R.string.network_unavailable));
        } else if (e instanceof TokenExpireExceptioin) {
            onError(e.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            onError(SOCKET_TIMEOUT_EXCEPTION);
        } else if (e instanceof ConnectException) {
            onError(CONNECT_EXCEPTION);
        } else if (e instanceof UnknownHostException) {
            onError(UNKNOWN_HOST_EXCEPTION);
        } else if (e instanceof ApiException) {
            ApiException apiEx = (ApiException) e;
            // The hook runs for every server error, before the code-specific handling.
            apiException(apiEx);
            // Codes -99 and 1001 are delivered as events instead of toasts; any other code shows
            // the server's message.
            if (StringUtil.isEqual(apiEx.getCode(), "-99")) {
                RxBus.send(new AddFriendNoPlatformEvent(apiEx.getMessage()));
            } else if (StringUtil.isEqual(apiEx.getCode(), "1001")) {
                RxBus.send(new ThirdLoginEvent(false));
            } else {
                onError(e.getMessage());
            }
            try {
                // Central handling runs on the io scheduler, off the calling thread. Any exception
                // from the foreground check or from scheduling is swallowed, so it cannot escape
                // onError.
                if (AppManager.getInstance().isFrontStage()) {
                    Schedulers
                            .io()
                            .scheduleDirect(() -> AppManager.getInstance().handleServerException((ApiException) e));
                }
            } catch (Exception ex) {
                // ignored
            }
        } else {
            onError(AppManager.getApp().getString(R.string.try_again_later));
        }
    }

    /**
     * Empty by default; override it to react to a server error before its message or event is
     * issued.
     */
    public void apiException(ApiException e) {

    }
}
