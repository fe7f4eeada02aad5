/*
 * Writes info-level logcat lines under the fixed tag lgi or a given tag; String.valueOf lets a
 * null message print as "null".
 */
package com.melnodex.base.utils.lgi;

import android.util.Log;

/**
 * 日志
 */
public final class L {

    private static final String TAG = "lgi";

    private L() {
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
