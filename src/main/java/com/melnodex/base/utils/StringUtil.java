/*
 * Null-tolerant string helpers: emptiness tests, equality, and text getters that turn null into an
 * empty string.
 */
package com.melnodex.base.utils;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * 字符串工具
 */
public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence str) {
        // Whitespace counts as content here, so a single space is not empty; only the TextView
        // overload trims first.
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(TextView textView) {
        return isEmpty(getText(textView));
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isEqual(String a, String b) {
        // TextUtils.equals treats two nulls as equal and compares content, not identity.
        return TextUtils.equals(a, b);
    }

    /**
     * null 返回空串
     */
    public static String getText(String str) {
        return str == null ? "" : str;
    }

    /**
     * null 返回空串，其他（如数字）取其文字
     */
    public static String getText(Object obj) {
        // String arguments pick the String overload at compile time; this one covers numbers and
        // other objects through String.valueOf.
        return obj == null ? "" : String.valueOf(obj);
    }

    /**
     * 控件中去掉首尾空白的文本
     */
    public static String getText(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return "";
        }
        return textView.getText().toString().trim();
    }
}
