/*
 * Shows short toasts from any thread. It keeps one current Toast, so a new message replaces the
 * previous one at once instead of queueing behind it.
 */
package com.melnodex.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Toast 工具：复用一个 Toast，非主线程调用时切到主线程
 */
public final class ToastUtil {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast sToast;

    private ToastUtil() {
    }

    public static void show(@StringRes int resId) {
        show(AppManager.getApp().getString(resId));
    }

    public static void show(CharSequence text) {
        // Null or empty text shows nothing.
        if (StringUtil.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-posted to the main looper, where the same checks run again; the Toast field is
            // only touched on the main thread.
            HANDLER.post(() -> show(text));
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        // The Application context is used, so the toast holds no reference to an activity.
        sToast = Toast.makeText(AppManager.getApp(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    /**
     * 任意线程可调用
     */
    public static void showSafe(CharSequence text) {
        show(text);
    }
}
