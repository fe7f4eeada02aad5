// Stand-in for the UMeng common SDK (not served by any registry): holds the log switch read by MobclickAgent.
package com.umeng.commonsdk;

public class UMConfigure {

    static volatile boolean sLogEnabled;

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static boolean isDebugLog() {
        return sLogEnabled;
    }
}
