/*
 * Long-press callback receiving the container, the item view and its position, and returning
 * whether it was handled.
 */
package com.melnodex.base.adapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView 条目长按回调，返回 true 表示已处理
 */
public interface OnRVItemLongClickListener {
    boolean onRVItemLongClick(ViewGroup parent, View itemView, int position);
}
