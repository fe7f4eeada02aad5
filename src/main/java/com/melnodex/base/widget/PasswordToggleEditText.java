/*
 * EditText for passwords that switches between masked and plain text when an up event lands on the
 * end icon, changing the icon and input type together and keeping the cursor position.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.melnodex.base.R;

/**
 * 密码输入框：右侧图标切换明文/密文显示
 */
public class PasswordToggleEditText extends AppCompatEditText {
    private final Drawable mShowDrawable;
    private final Drawable mHideDrawable;
    /**
     * False at start, so the field begins masked and shows the hide icon.
     */
    private boolean mVisible;

    public PasswordToggleEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShowDrawable = bounded(ContextCompat.getDrawable(context, R.drawable.base_ic_password_show));
        mHideDrawable = bounded(ContextCompat.getDrawable(context, R.drawable.base_ic_password_hide));
        setSingleLine(true);
        applyVisibility();
    }

    private static Drawable bounded(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    private void applyVisibility() {
        // setInputType can move the cursor, so the selection end is saved and restored when it
        // lies within the text; -1 means there is no selection.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (mVisible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], mVisible ? mShowDrawable : mHideDrawable, drawables[3]);
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit zone uses the hide icon's width in both states: width 600, paddingRight 20
            // and a 48-pixel icon make taps at x 532 or more toggle.
            int left = getWidth() - getPaddingRight() - mHideDrawable.getIntrinsicWidth();
            if (event.getX() >= left) {
                mVisible = !mVisible;
                applyVisibility();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
