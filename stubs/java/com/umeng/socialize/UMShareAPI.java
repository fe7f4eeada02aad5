// Stand-in for the UMeng share/third-party login SDK (not served by any registry): a sign-in service, so the
// account a platform answers with is read from Java system properties:
//   umeng.<PLATFORM>.openid (required), umeng.<PLATFORM>.name, umeng.<PLATFORM>.iconurl (optional),
// e.g. umeng.WEIXIN.openid, umeng.QQ.openid. With no openid set the request ends in onError.
// Callbacks are posted to the main looper.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {

    private static UMShareAPI sInstance;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, UMAuthListener.ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        answer(platform, UMAuthListener.ACTION_GET_PROFILE, listener);
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        mHandler.post(() -> listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<String, String>()));
    }

    /** Nothing is pending on another app's answer here, so there is nothing to finish. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void answer(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        if (listener == null) return;
        final String prefix = "umeng." + platform.name() + ".";
        final String openid = System.getProperty(prefix + "openid");
        mHandler.post(() -> {
            listener.onStart(platform);
            if (openid == null || openid.isEmpty()) {
                listener.onError(platform, action, new IllegalStateException("no " + prefix + "openid account set"));
                return;
            }
            Map<String, String> data = new HashMap<>();
            data.put("uid", openid);
            data.put("openid", openid);
            if (action == UMAuthListener.ACTION_GET_PROFILE) {
                putIfSet(data, "name", System.getProperty(prefix + "name"));
                putIfSet(data, "iconurl", System.getProperty(prefix + "iconurl"));
            }
            listener.onComplete(platform, action, data);
        });
    }

    private static void putIfSet(Map<String, String> data, String key, String value) {
        if (value != null) data.put(key, value);
    }
}
