/*
 * Resolves image paths to loadable addresses and loads them with Glide. loadImg goes through
 * getImgUrl, so callers can pass either a full address or a server-relative path.
 */
package com.melnodex.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;

import com.bumptech.glide.Glide;

/**
 * 图片地址与加载
 */
public final class MyUtils {

    private MyUtils() {
    }

    /**
     * 服务器返回的相对路径补成完整地址：接口服务器的 scheme://host:port + "/profile" + path；
     * 已是 http(s)/file/content 地址或本地已有文件时原样返回，null 为空串
     */
    public static String getImgUrl(String path) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        if (path.startsWith("http://") || path.startsWith("https://") || path.startsWith("file:")
                || path.startsWith("content:") || new File(path).isFile()) {
            return path;
        }
        String base = LoginInfoHolder.newInstance().getBaseUrl();
        // Uses a fixed default address when no base URL has been saved or the saved one is empty.
        Uri uri = Uri.parse(base == null || base.isEmpty() ? "http://www.api-host.example:8888/" : base);
        String host = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "");
        return host + "/profile" + (path.startsWith("/") ? path : "/" + path);
    }

    public static void loadImg(Context context, String url, ImageView imageView) {
        Glide.with(context).load(getImgUrl(url)).into(imageView);
    }
}
