/*
 * Reports page and session statistics to MobclickAgent, but only after initSdk has set the shared
 * static flag; until then every other method does nothing. A fragment reports its own page start
 * and end through onVisibilityChangedToUser. An activity reports a page only when AppManager says
 * it holds no fragment, so a screen is not counted twice. The activity session resume and pause
 * calls are always forwarded once the flag is set.
 */
package com.melnodex.base.utils;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

/**
 * 友盟页面统计，Activity与Fragment分别在OnResume和OnPause中调用
 */
public class UMAnalyticsUtil {

    /**
     * Set by initSdk and never cleared, so it gates every later call for the life of the process.
     */
    private static boolean sIsInit = false;

    private UMAnalyticsUtil() {
    }

    public static void initSdk() {
        sIsInit = true;
        // Turns on SDK logging and turns off automatic per-activity duration tracking, so the page
        // calls below are the only page source.
        UMConfigure.setLogEnabled(true);

        //关闭activity界面统计
        MobclickAgent.openActivityDurationTrack(false);

        // 调试阶段会话间隔设置短一些
        MobclickAgent.setSessionContinueMillis(AppManager.getInstance().isBuildDebug() ? 3_000 : 30_000);
    }

    public static void onKillProcess() {
        if (sIsInit) {
            // Skipped if initSdk never ran, because the agent has not been configured.
            MobclickAgent.onKillProcess(AppManager.getApp());
        }
    }

    /**
     * 仅仅处理Fragment页面统计相关,包括嵌套的fragment
     *
     * @param visibility 是否可见
     */
    public static void onVisibilityChangedToUser(Fragment fragment, boolean visibility) {
        if (sIsInit) {
            if (visibility) {
                // The page name is the class's simple name, so two fragment classes with the same
                // simple name in different packages report as one page.
                MobclickAgent.onPageStart(fragment.getClass().getSimpleName());
            } else {
                MobclickAgent.onPageEnd(fragment.getClass().getSimpleName());
            }
        }
    }

    /**
     * 一般在acitivity调用，需要配置{@link AppManager#isActivityNotContainFragment(Activity)}，
     * 如果该Activity不包含Fragment，才能统计
     */
    public static void onActivityResumed(Activity activity) {
        if (sIsInit) {
            if (AppManager.getInstance().isActivityNotContainFragment(activity)) {
                MobclickAgent.onPageStart(activity.getClass().getSimpleName());
            }
            // The session resume is reported even for activities that hold fragments and so do not
            // record a page of their own.
            MobclickAgent.onResume(activity);
        }
    }

    /**
     * 一般在acitivity调用，需要配置{@link AppManager#isActivityNotContainFragment(Activity)}，
     * 如果该Activity不包含Fragment，才能统计
     */
    public static void onActivityPaused(Activity activity) {
        if (sIsInit) {
            if (AppManager.getInstance().isActivityNotContainFragment(activity)) {
                MobclickAgent.onPageEnd(activity.getClass().getSimpleName());
            }
            MobclickAgent.onPause(activity);
        }
    }

}
