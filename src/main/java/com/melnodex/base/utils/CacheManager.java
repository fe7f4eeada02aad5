package com.melnodex.base.utils;

import android.content.Context;

import java.io.Serializable;

/**
 * 缓存管理类（当前为空实现）。
 */
public class CacheManager {

    /**
     * Static-only class. Saves always report true and reads always return null.
     */
    private CacheManager() {
    }

    /**
     * 存文件（空实现，始终返回 true）
     *
     * @param ca 文件
     * @param key 文件名
     */
    public static boolean saveObject(Context context, Serializable ca, String key) {
        return true;
    }

    /**
     * 读文件（空实现，始终返回 null）
     *
     * @param key 文件名
     * @return 读取的文件
     */
    public static Serializable readObject(Context context, String key, long validTime) {
        return null;
    }

}
