/*
 * Hides the soft keyboard, either directly or when a touch lands outside the focused text field.
 * handleAutoCloseKeyboard expects the touch event and the currently focused view.
 */
package com.melnodex.base.utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /**
     * 点击输入框以外的区域时收起软键盘
     *
     * @param host 调用方（Activity 或 Dialog），仅用于取得上下文
     */
    public static void handleAutoCloseKeyboard(boolean isAutoCloseKeyboard, View focusView, MotionEvent ev, Object host) {
        // Only ACTION_DOWN is checked, so a drag that starts inside the field and leaves it does
        // not close the keyboard.
        if (!isAutoCloseKeyboard || ev == null || ev.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        if (!(focusView instanceof EditText)) {
            return;
        }
        Rect rect = new Rect();
        focusView.getGlobalVisibleRect(rect);
        if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
            hideKeyboard(focusView);
            // Clearing focus removes the cursor so the field no longer looks active once the
            // keyboard is gone.
            focusView.clearFocus();
        }
    }

    /**
     * The request uses the view's window token, so the view must be attached to a window for it to
     * take effect.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
