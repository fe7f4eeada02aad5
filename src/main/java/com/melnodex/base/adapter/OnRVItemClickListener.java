/*
 * Callback receiving the RecyclerView container, the tapped item view and its position.
 */
package com.melnodex.base.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView 条目点击回调
 */
public interface OnRVItemClickListener {
    void onRVItemClick(ViewGroup parent, View itemView, int position);
}
