/*
 * Process-wide singleton that holds the Application, counts started activities to tell whether the
 * app is in the foreground, and logs server errors. init stores the Application once and registers
 * this object for activity lifecycle callbacks, and those callbacks drive the counter. getApp
 * falls back to the framework's current Application when init was never called. The other
 * utilities in this package use getApp as their Context source.
 */
package com.melnodex.base.utils;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.melnodex.base.net.ApiException;
import com.orhanobut.logger.Logger;

/**
 * 应用级管理：持有 Application，记录前后台状态，处理服务器异常
 * 在 Application.onCreate 中调用 AppManager.getInstance().init(this)
 */
public final class AppManager implements Application.ActivityLifecycleCallbacks {

    private static final AppManager INSTANCE = new AppManager();

    private Application mApp;
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped; it is above zero
     * while at least one activity is started.
     */
    private int mStartedCount;

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public static Application getApp() {
        if (INSTANCE.mApp == null) {
            // 未初始化时取当前进程的 Application
            try {
                // ActivityThread.currentApplication is a hidden framework method reached by
                // reflection; if the reflection throws, the caller gets an IllegalStateException.
                Object app = Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                INSTANCE.init((Application) app);
            } catch (Exception e) {
                throw new IllegalStateException("AppManager 未初始化", e);
            }
        }
        return INSTANCE.mApp;
    }

    public synchronized void init(Application app) {
        // Only the first non-null Application is kept, so repeated calls never register the
        // callbacks twice.
        if (mApp == null && app != null) {
            mApp = app;
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    public boolean isBuildDebug() {
        // Reads the debuggable flag of the installed application info, so it follows how the
        // package was built and signed for debugging.
        return (getApp().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * 应用是否在前台
     */
    public boolean isFrontStage() {
        return mStartedCount > 0;
    }

    /**
     * Activity 中没有 Fragment 时返回 true
     */
    public boolean isActivityNotContainFragment(Activity activity) {
        // Activities that are not FragmentActivity count as having no fragments, because only the
        // support FragmentManager is inspected.
        return !(activity instanceof FragmentActivity)
                || ((FragmentActivity) activity).getSupportFragmentManager().getFragments().isEmpty();
    }

    /**
     * 记录服务器返回的业务异常
     */
    public void handleServerException(ApiException e) {
        // Only logs the code and message; nothing is shown to the user.
        Logger.e("server exception code=" + e.getCode() + " msg=" + e.getMessage());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        mStartedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Keeps the counter from going negative when a stop arrives for an activity whose start
        // was not counted, such as one started before init registered the callbacks.
        if (mStartedCount > 0) {
            mStartedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
