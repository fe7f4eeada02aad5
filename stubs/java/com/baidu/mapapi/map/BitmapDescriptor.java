// Stand-in for the Baidu Map SDK (not served by any registry): a marker icon (a bitmap, or a resource loaded on first use).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {
    private Bitmap mBitmap;
    private int mResId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        mBitmap = bitmap;
        mResId = resId;
    }

    /** The icon's bitmap, or null once recycled (or for a resource when there is no context). */
    Bitmap load(Context context) {
        if (mBitmap == null && mResId != 0 && context != null) {
            Drawable d = context.getResources().getDrawable(mResId);
            int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : 48;
            int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : 48;
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(mBitmap));
        }
        return mBitmap;
    }

    public void recycle() {
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
        mResId = 0;
    }
}
