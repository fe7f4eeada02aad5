/*
 * Fluent image request: with creates a loader for one context, the setters record the source and
 * display options, and into turns them into Glide request options and starts the load into the
 * view. Nothing loads until into runs. A loader can be used again, because into only reads the
 * fields.
 */
package com.wiao.imageloader.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载：链式设置来源（网络地址或资源）、圆形/圆角、占位图、缩放比例，into 时交给 Glide 加载
 */
public class ImageLoader {
    private final Context mContext;
    private String mUrl;
    private Integer mResId;
    private boolean mCircle;
    /**
     * Radius in dp; 0 or less means no rounded corners.
     */
    private int mRoundCornerDp;
    /**
     * 0 means no placeholder.
     */
    private int mPlaceHolder;
    /**
     * 1 means full size; into decides which values take effect.
     */
    private float mScale = 1f;

    private ImageLoader(Context context) {
        mContext = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    /**
     * url and res clear each other, so the last source set wins.
     */
    public ImageLoader url(String url) {
        mUrl = url;
        mResId = null;
        return this;
    }

    public ImageLoader res(@DrawableRes int resId) {
        mResId = resId;
        mUrl = null;
        return this;
    }

    /**
     * 裁剪为圆形
     */
    public ImageLoader asCircle() {
        mCircle = true;
        return this;
    }

    /**
     * 居中裁剪并加圆角（dp）
     */
    public ImageLoader rectRoundCorner(int radiusDp) {
        mRoundCornerDp = radiusDp;
        return this;
    }

    /**
     * 加载中和加载失败时显示的图片
     */
    public ImageLoader placeHolder(@DrawableRes int placeHolder) {
        mPlaceHolder = placeHolder;
        return this;
    }

    /**
     * 按原尺寸的比例（0~1]加载
     */
    public ImageLoader scale(float scale) {
        mScale = scale;
        return this;
    }

    public void into(ImageView imageView) {
        // A missing context or view ends the call without loading.
        if (mContext == null || imageView == null) {
            return;
        }
        // Glide refuses requests bound to a destroyed activity, so loads for a finishing or
        // destroyed screen are skipped.
        if (mContext instanceof Activity && (((Activity) mContext).isFinishing() || ((Activity) mContext).isDestroyed())) {
            return;
        }
        RequestOptions options = new RequestOptions();
        if (mPlaceHolder != 0) {
            // One drawable serves the loading, failure and null-source states.
            options = options.placeholder(mPlaceHolder).error(mPlaceHolder).fallback(mPlaceHolder);
        }
        // Circle takes priority: when asCircle was called, the corner radius is ignored.
        if (mCircle) {
            options = options.circleCrop();
        } else if (mRoundCornerDp > 0) {
            // Converts dp to px with truncation, with a floor of 1: 4 dp at density 2.0 gives 8
            // px, and 1 dp at density 0.75 gives 0, which is raised to 1. Centre crop runs before
            // the rounding, so the corners are cut on the cropped image.
            int radiusPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mRoundCornerDp,
                    mContext.getResources().getDisplayMetrics());
            options = options.transforms(new CenterCrop(), new RoundedCorners(Math.max(1, radiusPx)));
        }
        // Only values strictly between 0 and 1 shrink the load, e.g. 0.5 loads at half size; any
        // other value loads at full size.
        if (mScale > 0 && mScale < 1) {
            options = options.sizeMultiplier(mScale);
        }
        // A set resource wins; otherwise the url is loaded even when it is null, and then the
        // fallback drawable applies.
        RequestBuilder<Drawable> request = mResId != null
                ? Glide.with(mContext).load(mResId)
                : Glide.with(mContext).load(mUrl);
        request.apply(options).into(imageView);
    }
}
