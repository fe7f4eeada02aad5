/*
 * Converts dp to pixels, reads colours and screen width through the Application context, and
 * builds rounded GradientDrawable backgrounds whose radius is given in dp.
 */
package com.melnodex.base.utils;

import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

/**
 * 界面尺寸、颜色与圆角背景工具
 */
public final class UIUtil {

    private UIUtil() {
    }

    public static int dp2px(float dp) {
        float density = AppManager.getApp().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) (dp * density + 0.5f);
    }

    public static int getColor(@ColorRes int colorRes) {
        return ContextCompat.getColor(AppManager.getApp(), colorRes);
    }

    public static int getScreenWidth() {
        // Reads the current display metrics, so the result changes when the orientation does.
        return AppManager.getApp().getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 从左到右渐变的圆角背景，radius 单位 dp
     */
    public static void setShadeLToR(View view, int radius, int startColor, int endColor) {
        // A new drawable is made on each call, so views never share background state.
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor});
        drawable.setCornerRadius(dp2px(radius));
        view.setBackground(drawable);
    }

    /**
     * 纯色圆角背景，radius 单位 dp
     */
    public static void setBackgroundDrawable(View view, int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp2px(radius));
        view.setBackground(drawable);
    }
}
