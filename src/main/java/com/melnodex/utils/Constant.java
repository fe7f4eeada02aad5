/*
 * App-wide constants; the private constructor prevents instantiation. PhotoUtils names MAX_COUNT
 * in its limit toast.
 */
package com.melnodex.utils;

/**
 * 常量
 */
public final class Constant {

    /** 一次最多可上传的图片数 */
    public static final int MAX_COUNT = 9;

    private Constant() {
    }
}
