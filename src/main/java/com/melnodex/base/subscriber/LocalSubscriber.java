/*
 * Base subscriber that wraps a reactive stream with an optional waiting dialog and toast error
 * reporting. Constructors only store the context, message and cancelability. The dialog is created
 * in onStart, when the subscription begins, and dismissed on completion or error. When the dialog
 * is cancelable, cancelling it disposes the subscriber, which cancels the upstream work.
 * Subclasses change how errors are shown by overriding onError(String).
 */
package com.melnodex.base.subscriber;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.melnodex.base.R;
import com.melnodex.base.net.TokenExpireExceptioin;
import com.melnodex.base.utils.AppManager;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.widget.WaitProgressDialog;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class LocalSubscriber<T> extends ResourceSubscriber<T> {
    protected WaitProgressDialog mLoadingDialog;
    protected Context mContext;
    protected String mMsg;
    protected boolean mCancelable;

    /**
     * Leaves the context and message null, so onStart shows no dialog.
     */
    public LocalSubscriber() {
        super();
    }

    /**
     * 弹出dialog 默认文本 loading
     */
    public LocalSubscriber(Context context) {
        this(context, R.string.loading);
    }

    /**
     * 弹出dialog 默认文本 loading
     */
    public LocalSubscriber(Context context, boolean cancelable) {
        this(context, R.string.loading, cancelable);
    }

    /**
     * 弹出dialog 指定文本
     */
    public LocalSubscriber(@NonNull Context context, @StringRes int msgResId) {
        this(context, context.getString(msgResId));
    }

    /**
     * 弹出dialog 指定文本
     */
    public LocalSubscriber(@NonNull Context context, @StringRes int msgResId, boolean cancelable) {
        this(context, context.getString(msgResId), cancelable);
    }

    /**
     * 弹出dialog 指定文本
     */
    public LocalSubscriber(@NonNull Context context, String msg) {
        this(context, msg, true);
    }

    /**
     * 弹出dialog
     */
    public LocalSubscriber(@NonNull Context context, String msg, boolean cancelable) {
        mContext = context;
        mMsg = msg;
        mCancelable = cancelable;
    }


    @Override
    public void onStart() {
        super.onStart();
        // A dialog needs both a context and a non-empty message; otherwise the stream runs without
        // one and mLoadingDialog stays null.
        if (mContext != null && StringUtil.isNotEmpty(mMsg)) {
            mLoadingDialog = new WaitProgressDialog();
            mLoadingDialog.show(mContext, mMsg, mCancelable);
            if (mCancelable) {
                // Cancelling the dialog disposes this subscriber, so no further callbacks reach it
                // from the upstream.
                final LocalSubscriber subscriber = this;
                mLoadingDialog.getDailog().setOnCancelListener(dialogInterface -> {
                    if (!subscriber.isDisposed()) {
                        subscriber.dispose();
                    }
                });
            }
        }
    }

    /**
     * Marked CallSuper because an override that skips it would leave the dialog on screen.
     */
    @CallSuper
    @Override
    public void onComplete() {
        dismissLoadingDialog();
    }

    @Override
    public void onError(Throwable e) {
        if (AppManager.getInstance().isBuildDebug()) {
            e.printStackTrace();
        }
        dismissLoadingDialog();
        // Token expiry produces no toast; every other error shows the generic retry message
        // through onError(String).
        if (!(e instanceof TokenExpireExceptioin)) {
            onError(AppManager.getApp().getString(R.string.try_again_later));
        }
    }

    protected void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShow()) {
            mLoadingDialog.dismiss();
        }
    }

    public void onError(String msg) {
        ToastUtil.showSafe(msg);
    }
}
