/*
 * Reads this app's version name from PackageManager and returns null if the package lookup fails.
 */
package com.melnodex.base.utils.lgi;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统信息
 */
public final class SystemTool {

    private SystemTool() {
    }

    /**
     * 当前应用的版本名，取不到时为 null
     */
    public static String getAPPVersionName(Context context) {
        try {
            // Flags 0 requests only basic package info, which includes versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
