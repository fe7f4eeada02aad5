/*
 * Static checks for sign-up input: each method returns false for null, otherwise whether the whole
 * string matches its pattern.
 */
package com.melnodex.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public final class VerifyUtil {

    /** 1 开头的 11 位手机号 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 6-16 位数字或字母 */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");

    private VerifyUtil() {
    }

    /**
     * Needs 11 digits, a leading 1 and a second digit from 3 to 9, so "13800138000" passes and
     * "12345678901" fails.
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * "abc123" passes, while "abc12" (five characters) and "abc_123" (underscore) fail.
     */
    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
