/*
 * Callback receiving the container, the clicked child view and its item's position.
 */
package com.melnodex.base.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * 条目中子控件点击回调
 */
public interface OnItemChildClickListener {
    void onItemChildClick(ViewGroup parent, View childView, int position);
}
