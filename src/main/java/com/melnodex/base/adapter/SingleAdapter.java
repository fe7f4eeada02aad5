/*
 * Base RecyclerView adapter in which every row inflates the same layout. onCreateViewHolder wraps
 * each inflated view in a SuperViewHolder. onBindViewHolder passes the holder, the item at that
 * position and the position to the subclass's bindData. A null list becomes an empty one, and a
 * non-null list is held by reference.
 */
package com.melnodex.base.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.base.utils.lgi.MyCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一布局的 RecyclerView 适配器，子类在 bindData 中填充条目
 */
public abstract class SingleAdapter<T> extends RecyclerView.Adapter<SuperViewHolder> {
    private final Context mContext;
    protected List<T> mList;
    private final int mLayoutId;
    protected MyCallBack.slectClick slectClick;

    public SingleAdapter(Context context, List<T> list, int layoutId) {
        mContext = context;
        mList = list == null ? new ArrayList<T>() : list;
        mLayoutId = layoutId;
    }

    protected abstract void bindData(SuperViewHolder holder, T t, int position);

    public Context getContext() {
        return mContext;
    }

    @NonNull
    @Override
    public SuperViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the parent's layout params apply while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new SuperViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SuperViewHolder holder, int position) {
        // Holders are recycled, so bindData must set every child it uses on each call.
        bindData(holder, mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
