/*
 * Row holder for ListView and GridView. get either reuses the holder stored in a recycled
 * convertView's tag, or inflates a new row and tags it with a fresh holder. getView caches child
 * lookups by id for that row.
 */
package com.melnodex.base.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ListView/GridView 通用 ViewHolder，复用 convertView 并缓存子控件
 */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Tagging the row with its holder is what lets get recover the holder when the view comes
        // back as convertView.
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A view with no tag, or some other kind of tag, gets a new row. A reused row's layoutId
        // is not checked, so one adapter should pass a single layout.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            return new ViewHolder(context, parent, layoutId);
        }
        return (ViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A null result is stored as well, so an id missing from the layout is looked up again
        // each time.
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }
}
