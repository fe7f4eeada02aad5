/*
 * Adjusts the status bar of an activity's window. It toggles dark status bar icons through the
 * light-status-bar system UI flag, and it makes the bar transparent or tinted black with the
 * content drawn beneath it. When content moves under the bar, a given view is pushed down by the
 * status bar height. A weak map remembers which views were already moved, so repeated calls do not
 * stack the margin, and views can still be collected once their screens are gone.
 */
package com.melnodex.base.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 状态栏工具：透明状态栏、状态栏文字深/浅色
 */
public final class StatusBarUtil {

    /** 已经下移过状态栏高度的 View，避免重复下移 */
    private static final Map<View, Boolean> OFFSET_VIEWS = Collections.synchronizedMap(new WeakHashMap<>());

    private StatusBarUtil() {
    }

    /**
     * 浅色状态栏背景：文字图标为深色
     */
    public static void setLightMode(Activity activity) {
        setDarkIcon(activity, true);
    }

    /**
     * 深色状态栏背景：文字图标为浅色
     */
    public static void setDarkMode(Activity activity) {
        setDarkIcon(activity, false);
    }

    /**
     * Both vendor-named methods set the same system flag as setLightMode and setDarkMode, and they
     * return false only for a null activity.
     */
    public static boolean setMIUIStatusBarDarkIcon(Activity activity, boolean darkIcon) {
        return setDarkIcon(activity, darkIcon);
    }

    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean darkIcon) {
        return setDarkIcon(activity, darkIcon);
    }

    private static boolean setDarkIcon(Activity activity, boolean darkIcon) {
        if (activity == null) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        // Reading the current flags first keeps other system UI bits, such as the
        // layout-fullscreen ones set below, intact.
        int flags = decor.getSystemUiVisibility();
        if (darkIcon) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }

    /**
     * 透明状态栏，内容延伸到状态栏下；needOffsetView 下移一个状态栏高度
     */
    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // Clearing the translucent flag and enabling system bar backgrounds is what makes
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // statusBarAlpha is the alpha of a black bar, from 0 to 255: 0 is fully transparent and
        // 255 is opaque black.
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        View decor = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content extend under the status bar; LAYOUT_STABLE keeps the
        // reported insets steady when system bars change.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        offset(activity, needOffsetView);
    }

    /**
     * Fragment 中使用：同 setTranslucentForImageView
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucentForImageView(activity, statusBarAlpha, needOffsetView);
    }

    private static void offset(Activity activity, View view) {
        // A view that was already offset is skipped, so repeated calls add the margin only once.
        if (view == null || OFFSET_VIEWS.containsKey(view)) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Views whose layout params carry no margins are left in place and are not recorded, so a
        // later call tries again.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin += getStatusBarHeight(activity);
            view.setLayoutParams(lp);
            OFFSET_VIEWS.put(view, Boolean.TRUE);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        // The framework dimen is looked up by name; if it is not found, the offset is 0.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
