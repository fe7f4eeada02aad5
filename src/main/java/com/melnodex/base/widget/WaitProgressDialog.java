/*
 * Shows a modal wait dialog (a spinner with an optional message) and removes it again, keeping at
 * most one live dialog in mDialog. show always calls dismiss first, so repeated show calls replace
 * the dialog rather than stack them. mDialog is non-null only between show and the next dismiss.
 */
package com.melnodex.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.melnodex.base.R;

/**
 * 等待对话框：转圈加提示文字。show 之前和 dismiss 之后 getDailog 返回 null
 */
public class WaitProgressDialog {
    private Dialog mDialog;

    public void show(Context context, String msg, boolean cancelable) {
        dismiss();
        Dialog dialog = new Dialog(context, R.style.BaseWaitDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.base_dialog_wait_progress, null);
        TextView tvMsg = view.findViewById(R.id.base_wait_msg);
        tvMsg.setText(msg);
        // A null or empty msg hides the text view entirely, leaving only the spinner.
        tvMsg.setVisibility(msg == null || msg.isEmpty() ? View.GONE : View.VISIBLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        // Touches outside the dialog never cancel it, even when cancelable lets the back key close
        // it.
        dialog.setCanceledOnTouchOutside(false);
        mDialog = dialog;
        dialog.show();
    }

    public Dialog getDailog() {
        return mDialog;
    }

    public boolean isShow() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) {
            if (mDialog.isShowing()) {
                try {
                    mDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                    // 宿主窗口已销毁
                }
            }
            // Cleared even when the dialog was not showing or dismiss threw, so isShow and
            // getDailog stay consistent.
            mDialog = null;
        }
    }
}
