/*
 * Wraps android.util.Log at five levels. Each method forwards its tag and message only when
 * LOG_ENABLE is true.
 */
package com.melnodex.module.jpushdemo;

import android.util.Log;

/**
 * JPush 日志类
 */

public class Logger {
  /**
   * Compile-time gate checked by every method; while it is true, every call reaches Log.
   */
  private final static boolean LOG_ENABLE = true;

  public static void i(String tag, String message) {
    if (LOG_ENABLE) {
      Log.i(tag, message);
    }
  }

  public static void v(String tag, String message) {
    if (LOG_ENABLE) {
      Log.v(tag, message);
    }
  }

  public static void d(String tag, String message) {
    if (LOG_ENABLE) {
      Log.d(tag, message);
    }
  }

  public static void w(String tag, String message) {
    if (LOG_ENABLE) {
      Log.w(tag, message);
    }
  }

  public static void e(String tag, String message) {
    if (LOG_ENABLE) {
      Log.e(tag, message);
    }
  }
}
