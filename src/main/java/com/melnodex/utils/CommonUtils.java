/*
 * Static helpers only; the private constructor prevents instantiation.
 */
package com.melnodex.utils;

import android.text.TextUtils;

import java.util.List;

/**
 * 通用工具
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 列表用英文逗号连接成一个字符串，空列表为空串
     */
    public static String listToStrings(List<String> list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        // For example, [a, b, c] becomes "a,b,c", and a single item comes back with no comma.
        return TextUtils.join(",", list);
    }
}
