/*
 * Dialog built through a Builder. setView inflates the content layout, fromBottom and fullWidth
 * set flags, and create applies them to a new title-less dialog's window. The Builder keeps the
 * inflated view and the last dialog it created. getView finds controls in that content, and
 * dismiss closes that dialog. setView must come before create or getView, since both read mView.
 */
package com.melnodex.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.melnodex.base.R;

/**
 * 通用对话框，通过 Builder 设置内容布局、是否从底部弹出、是否占满宽度
 */
public class CommonDialog extends Dialog {

    private CommonDialog(Context context) {
        // Every instance uses the library's BaseCommonDialog style.
        super(context, R.style.BaseCommonDialog);
    }

    public static class Builder {
        private final Context mContext;
        private View mView;
        private boolean mFromBottom;
        private boolean mFullWidth;
        private boolean mCancelable = true;
        private CommonDialog mDialog;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setView(@LayoutRes int layoutId) {
            // Inflating with a null parent drops the layout root's layout attributes.
            mView = LayoutInflater.from(mContext).inflate(layoutId, null);
            return this;
        }

        /**
         * 从底部弹出
         */
        public Builder fromBottom() {
            mFromBottom = true;
            return this;
        }

        /**
         * 宽度占满屏幕
         */
        public Builder fullWidth() {
            mFullWidth = true;
            return this;
        }

        public CommonDialog create() {
            CommonDialog dialog = new CommonDialog(mContext);
            // The no-title feature must be requested before setContentView, or the window throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Calling create again reuses the same view, so it is first detached from the earlier
            // dialog; setContentView would fail on a view that already has a parent.
            if (mView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mView.getParent()).removeView(mView);
            }
            dialog.setContentView(mView);
            dialog.setCancelable(mCancelable);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                if (mFullWidth) {
                    // Only the width changes; the height keeps the window's own value.
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                }
                if (mFromBottom) {
                    // Bottom gravity goes with the BaseBottomDialogAnim window animations.
                    params.gravity = Gravity.BOTTOM;
                    window.setWindowAnimations(R.style.BaseBottomDialogAnim);
                }
                window.setAttributes(params);
                // Adjust-resize shrinks the window when the soft keyboard opens, so fields in the
                // content stay in view.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            // Remembered so dismiss can close the most recently created dialog.
            mDialog = dialog;
            return dialog;
        }

        /**
         * 在内容布局中查找控件
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T getView(@IdRes int viewId) {
            return (T) mView.findViewById(viewId);
        }

        public void dismiss() {
            // Does nothing if create was never called or the dialog is not showing.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }
}
