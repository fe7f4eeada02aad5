/*
 * Exposes one shared instance that forwards IM setup, login and logout to TUIKit. Setup passes
 * TUIKit the configuration built by ConfigHelper.
 */
package com.melnodex.module.im;

import android.content.Context;

import com.melnodex.module.im.config.ConfigHelper;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class ImManager {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static ImManager instance = new ImManager();

    public static ImManager getInstance() {
        return instance;
    }

    public void init(Context context, int appId) {
        // Builds a fresh ConfigHelper on each call and hands its configs to TUIKit.
        TUIKit.init(context, appId, new ConfigHelper().getConfigs());
    }

    public void login(String identify, String userSig, IUIKitCallBack uiKitCallBack) {
        TUIKit.login(identify, userSig, uiKitCallBack);
    }

    public void logout(TIMCallBack callBack) {
        TUIKit.logout(callBack);
    }
}
