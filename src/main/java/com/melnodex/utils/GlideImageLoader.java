/*
 * Image loader for the banner library. It turns each banner entry into a model Glide can load and
 * loads it into the given view.
 */
package com.melnodex.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melnodex.module.home.model.IBannerModel;
import com.youth.banner.loader.ImageLoader;

/**
 * 轮播图用 Glide 加载图片：轮播项取其图片地址（没有时用本地资源），字符串按图片地址补全
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Object model = path;
        if (path instanceof IBannerModel) {
            IBannerModel banner = (IBannerModel) path;
            // A null or empty image falls back to resId(). For example, image "" loads the local
            // resource, while "/a.jpg" loads the full address built by MyUtils.
            model = banner.image() != null && !banner.image().isEmpty()
                    ? MyUtils.getImgUrl(banner.image()) : banner.resId();
        } else if (path instanceof String) {
            model = MyUtils.getImgUrl((String) path);
        }
        // Any other type is passed to Glide unchanged.
        Glide.with(context).load(model).into(imageView);
    }
}
