/*
 * Builds a marker icon from a drawable resource id, and recycle releases the bitmap held by the
 * SDK descriptor.
 */
package com.solrinia.map;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

/**
 * 标记物图标
 */
public class MyBitmapDescriptor {
    public final BitmapDescriptor mBitmapDescriptor;

    public MyBitmapDescriptor(int resId) {
        mBitmapDescriptor = BitmapDescriptorFactory.fromResource(resId);
    }

    public void recycle() {
        mBitmapDescriptor.recycle();
    }
}
