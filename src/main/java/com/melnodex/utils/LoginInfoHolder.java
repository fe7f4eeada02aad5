/*
 * Process-wide singleton. It loads the token and user from SharedPreferences once, then serves
 * them from memory and writes every change back with apply(). login stores the token and user
 * together, and logout clears both. User and location are stored as Gson JSON, while the base URL
 * is read from preferences on every call.
 */
package com.melnodex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.melnodex.base.utils.AppManager;
import com.melnodex.module.login.model.LoginEntity;
import com.melnodex.module.user.model.UserEntity;
import com.solrinia.map.MyLatLng;

/**
 * 登录信息：token、用户、服务器地址、当前位置，保存在设备上（SharedPreferences），重启后仍在
 */
public class LoginInfoHolder {

    private static final String PREFS = "login_info";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";
    private static final String KEY_BASE_URL = "base_url";
    private static final String KEY_LAT_LNG = "lat_lng";

    /**
     * Volatile, so the double-checked lock in newInstance publishes only a fully loaded instance.
     */
    private static volatile LoginInfoHolder sInstance;

    private final Gson mGson = new Gson();
    private SharedPreferences mPrefs;
    private String mToken;
    private UserEntity mUser;

    private LoginInfoHolder() {
    }

    public static LoginInfoHolder newInstance() {
        if (sInstance == null) {
            synchronized (LoginInfoHolder.class) {
                if (sInstance == null) {
                    // load() runs before the instance is assigned, so other threads do not see a
                    // holder whose preferences are still null.
                    LoginInfoHolder holder = new LoginInfoHolder();
                    holder.load();
                    sInstance = holder;
                }
            }
        }
        return sInstance;
    }

    private void load() {
        mPrefs = AppManager.getApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing token loads as an empty string, not as null.
        mToken = mPrefs.getString(KEY_TOKEN, "");
        mUser = fromJson(mPrefs.getString(KEY_USER, null), UserEntity.class);
    }

    private <T> T fromJson(String json, Class<T> cls) {
        if (json == null) {
            return null;
        }
        try {
            return mGson.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 登录成功：保存 token 与用户
     */
    public synchronized void login(LoginEntity entity) {
        if (entity == null) {
            return;
        }
        // A null token from the server is stored as empty, and isLogin treats that as logged out.
        mToken = entity.getToken() == null ? "" : entity.getToken();
        // apply() writes in the background, but the field is already updated, so reads see the new
        // value at once.
        mPrefs.edit().putString(KEY_TOKEN, mToken).apply();
        // A response without a customer keeps the previously stored user.
        if (entity.getCustomer() != null) {
            setUser(entity.getCustomer());
        }
    }

    /**
     * 退出登录：清除 token 与用户
     */
    public synchronized void logout() {
        mToken = "";
        mUser = null;
        mPrefs.edit().remove(KEY_TOKEN).remove(KEY_USER).apply();
    }

    public boolean isLogin() {
        return mToken != null && !mToken.isEmpty();
    }

    /**
     * 未登录时为空串
     */
    public String token() {
        return mToken == null ? "" : mToken;
    }

    public UserEntity getUser() {
        return mUser;
    }

    public synchronized void setUser(UserEntity user) {
        mUser = user;
        if (user == null) {
            mPrefs.edit().remove(KEY_USER).apply();
        } else {
            mPrefs.edit().putString(KEY_USER, mGson.toJson(user)).apply();
        }
    }

    /**
     * Returns null until saveBaseUrl has been called, and MyUtils then uses its default address.
     */
    public String getBaseUrl() {
        return mPrefs.getString(KEY_BASE_URL, null);
    }

    public void saveBaseUrl(String baseUrl) {
        mPrefs.edit().putString(KEY_BASE_URL, baseUrl).apply();
    }

    public synchronized void setLatLng(MyLatLng latLng) {
        if (latLng == null) {
            mPrefs.edit().remove(KEY_LAT_LNG).apply();
        } else {
            mPrefs.edit().putString(KEY_LAT_LNG, mGson.toJson(latLng)).apply();
        }
    }
}
