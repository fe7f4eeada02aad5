/*
 * Requests runtime permissions from an Activity or support Fragment. It first shows a
 * non-cancelable explanation dialog when the system says a rationale is due. The host decides the
 * routing: a Fragment host requests through the Fragment so the result comes back to it, and an
 * Activity host requests through ActivityCompat. Denials reach the Delegate interface either from
 * the dialog's cancel button or from onPermissionsDenied, which also shows a toast.
 */
package com.melnodex.base.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;

/**
 * 运行时权限：申请（需要时先说明理由），以及被拒绝后的统一处理
 * 申请结果由页面的 onRequestPermissionsResult 交给 EasyPermissions 分发
 */
public final class PermissionUtil {

    public interface Delegate {
        /**
         * 有权限被拒绝
         */
        void onSomePermissionDenied(int requestCode);
    }

    private PermissionUtil() {
    }

    /**
     * @param host Activity 或 support Fragment
     */
    public static void requestPermissions(Object host, @StringRes int rationale, int requestCode, String... perms) {
        // A Fragment that is not attached has no activity; then nothing is requested and no
        // callback fires.
        Activity activity = getActivity(host);
        if (activity == null) {
            return;
        }
        boolean showRationale = false;
        // One permission needing a rationale is enough to show the dialog for the whole batch.
        for (String perm : perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                showRationale = true;
                break;
            }
        }
        if (showRationale) {
            // The dialog cannot be dismissed by back or by an outside touch, so the user must
            // press one of the two buttons.
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton("确定", (dialog, which) -> doRequest(host, requestCode, perms))
                    .setNegativeButton("取消", (dialog, which) -> {
                        // Cancel is reported only if the host itself implements Delegate;
                        // otherwise the refusal passes silently.
                        if (host instanceof Delegate) {
                            ((Delegate) host).onSomePermissionDenied(requestCode);
                        }
                    })
                    .show();
        } else {
            doRequest(host, requestCode, perms);
        }
    }

    private static void doRequest(Object host, int requestCode, String... perms) {
        // Fragment is checked first so its own requestPermissions delivers the result to the
        // fragment's onRequestPermissionsResult rather than the activity's.
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        }
    }

    /**
     * 权限被拒绝：提示用户，并通知 delegate
     */
    public static void onPermissionsDenied(Object host, Delegate delegate, int requestCode) {
        // The toast is shown even when delegate is null.
        ToastUtil.show("权限被拒绝，部分功能无法使用，请在系统设置中开启");
        if (delegate != null) {
            delegate.onSomePermissionDenied(requestCode);
        }
    }

    private static Activity getActivity(Object host) {
        if (host instanceof Activity) {
            return (Activity) host;
        }
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        return null;
    }
}
