// Stand-in for the UMeng share SDK (not served by any registry): an image to share, from a resource.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final int mResId;

    public UMImage(Context context, int resId) {
        mResId = resId;
    }
}
