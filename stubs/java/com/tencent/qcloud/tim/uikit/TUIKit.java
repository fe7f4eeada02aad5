// Stand-in for the Tencent TUIKit UI kit (not served by any registry): set-up, login and logout of the kit,
// over the IM SDK stand-in.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * Init only stores the context, the sdkAppId and the configs; the IM SDK is never set up with that
 * id here, unlike the real TUIKit.init, which initializes the IM SDK.
 */
public class TUIKit {
    private static Context sAppContext;
    private static int sSdkAppId;
    private static TUIKitConfigs sConfigs;

    public static void init(Context context, int sdkAppId, TUIKitConfigs configs) {
        sAppContext = context.getApplicationContext();
        sSdkAppId = sdkAppId;
        sConfigs = configs;
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static TUIKitConfigs getConfigs() {
        if (sConfigs == null) sConfigs = new TUIKitConfigs();
        return sConfigs;
    }

    public static void login(String userId, String userSig, final IUIKitCallBack callBack) {
        TIMManager.getInstance().login(userId, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callBack.onError("TUIKit", code, desc);
            }

            @Override
            public void onSuccess() {
                callBack.onSuccess(null);
            }
        });
    }

    public static void logout(TIMCallBack callBack) {
        TIMManager.getInstance().logout(callBack);
    }

    public static void unInit() {
        sAppContext = null;
        sConfigs = null;
    }
}
