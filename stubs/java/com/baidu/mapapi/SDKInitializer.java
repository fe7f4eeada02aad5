// Stand-in for the Baidu Map SDK (not served by any registry): initialisation only keeps the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }
}
