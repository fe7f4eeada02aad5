/*
 * EditText that shows a clear icon in the end compound slot while it has focus and non-empty text,
 * and clears the text when an up event lands on that icon. Text changes and focus changes both go
 * to one update method, which rebuilds the compound drawables from the current state.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.melnodex.base.R;

/**
 * 带清除按钮的输入框：有焦点且有内容时右侧显示清除图标，点击清空
 */
public class CleanableEditText extends AppCompatEditText {
    private Drawable mClearDrawable;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.base_ic_clear);
        // setCompoundDrawables uses the bounds as set, so the icon needs explicit bounds to be
        // drawn at its intrinsic size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // Guards calls made before the constructor has assigned the drawable.
        if (mClearDrawable == null) {
            return;
        }
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The identity check limits clearing to when the icon is actually displayed.
        if (event.getAction() == MotionEvent.ACTION_UP && mClearDrawable != null && getCompoundDrawables()[2] == mClearDrawable) {
            // The hit area is the icon width plus the right padding, measured from the right edge:
            // width 600, paddingRight 20 and a 48-pixel icon give left 532.
            int left = getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth();
            if (event.getX() >= left) {
                // Emptying the text fires afterTextChanged, which hides the icon again.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
