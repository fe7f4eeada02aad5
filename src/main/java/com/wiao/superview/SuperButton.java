/*
 * Button that turns off automatic capitals and shows at half opacity while disabled and at full
 * opacity while enabled.
 */
package com.wiao.superview;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 按钮：不可用时半透明显示
 */
public class SuperButton extends AppCompatButton {
    public SuperButton(Context context, AttributeSet attrs) {
        // The appcompat buttonStyle attribute keeps the theme's default button look for inflated
        // buttons.
        this(context, attrs, android.support.v7.appcompat.R.attr.buttonStyle);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAllCaps(false);
        // Alpha is set here as well, so a button inflated as disabled starts at 0.5 without a
        // setEnabled call.
        setAlpha(isEnabled() ? 1f : 0.5f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Alpha follows every later change of the enabled state.
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }
}
