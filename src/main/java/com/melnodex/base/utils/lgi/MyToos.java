/*
 * Parses numbers from text and formats longitude and latitude as Chinese display strings with six
 * decimals.
 */
package com.melnodex.base.utils.lgi;

import java.util.Locale;

/**
 * 经纬度等小工具
 */
public final class MyToos {

    private MyToos() {
    }

    /**
     * 字符串转 double，无法转换时为 0
     */
    public static double to2Double(String value) {
        try {
            // Trimming allows padded input such as " 12.5 ". Null, empty or non-numeric text all
            // end in the catch and give 0.
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 经纬度文字：经度：x，纬度：y
     */
    public static String getLanAndLng(double lng, double lat) {
        return String.format(Locale.CHINA, "经度：%.6f，纬度：%.6f", lng, lat);
    }

    /**
     * 带方向的经纬度文字：东经：x度 - 北纬：y度
     */
    public static String getLanAndLngText(double lng, double lat) {
        String ew = lng < 0 ? "西经" : "东经";
        String ns = lat < 0 ? "南纬" : "北纬";
        // The sign picks the hemisphere and the magnitude is shown, so longitude -73.5 prints as
        // 西经：73.500000度.
        return String.format(Locale.CHINA, "%s：%.6f度 - %s：%.6f度", ew, Math.abs(lng), ns, Math.abs(lat));
    }
}
