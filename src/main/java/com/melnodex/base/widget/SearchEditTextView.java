/*
 * Single-line search field, built on the clearable EditText, that reports the trimmed text to a
 * listener on the search action or an Enter key press.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

/**
 * 搜索输入框：软键盘“搜索”键把去掉首尾空格的内容交给 OnClickSearchListener
 */
public class SearchEditTextView extends CleanableEditText {
    private OnClickSearchListener mOnClickSearchListener;

    public SearchEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SearchEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener((v, actionId, event) -> {
            // Hardware Enter counts only on key down, so one press reports once rather than for
            // both down and up.
            boolean search = actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
            if (search && mOnClickSearchListener != null) {
                // Input such as "  abc " is reported as "abc".
                mOnClickSearchListener.onSearch(getText() == null ? "" : getText().toString().trim());
                return true;
            }
            // With no listener set the event is not consumed and default handling runs.
            return false;
        });
    }

    public void setOnClickSearchListener(OnClickSearchListener listener) {
        mOnClickSearchListener = listener;
    }

    public interface OnClickSearchListener {
        void onSearch(String text);
    }
}
