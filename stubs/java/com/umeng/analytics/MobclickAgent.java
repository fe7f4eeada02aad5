// Stand-in for the UMeng analytics SDK (not served by any registry): an analytics service, so it sends nothing;
// it writes each page/session event to the log when UMConfigure's log switch is on.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

public class MobclickAgent {

    private static final String TAG = "MobclickAgent";
    private static boolean sActivityDurationTrack = true;
    private static long sSessionContinueMillis = 30_000;

    private static void log(String event, Object what) {
        if (UMConfigure.isDebugLog()) {
            Log.d(TAG, event + ": " + what);
        }
    }

    public static void openActivityDurationTrack(boolean open) {
        sActivityDurationTrack = open;
        log("openActivityDurationTrack", open);
    }

    public static void setSessionContinueMillis(long millis) {
        sSessionContinueMillis = millis;
        log("setSessionContinueMillis", millis);
    }

    public static void onKillProcess(Context context) {
        log("onKillProcess", context);
    }

    public static void onPageStart(String page) {
        log("onPageStart", page);
    }

    public static void onPageEnd(String page) {
        log("onPageEnd", page);
    }

    public static void onResume(Context context) {
        log("onResume", context.getClass().getSimpleName());
    }

    public static void onPause(Context context) {
        log("onPause", context.getClass().getSimpleName());
    }
}
