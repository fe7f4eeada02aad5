/*
 * Base for ListView and GridView adapters over a list of items. getView asks ViewHolder.get for
 * either a reused row or a newly inflated mLayoutId row. It then passes that holder, the item and
 * its position to the subclass's convert, and returns the row's view. The list is held by
 * reference, not copied.
 */
package com.melnodex.base.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView/GridView 通用适配器，子类在 convert 中填充条目
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    protected List<T> mData;
    protected final int mLayoutId;

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        mContext = context;
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        mData = data == null ? new ArrayList<T>() : data;
        mLayoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, T t, int position);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself is the id, so an item's id changes when items before it are inserted
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused, so convert must set every child it uses; otherwise values left from an
        // earlier item stay visible.
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mLayoutId);
        convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    /**
     * null 显示为空串
     */
    public void setText(TextView textView, String text) {
        textView.setText(text == null ? "" : text);
    }
}
