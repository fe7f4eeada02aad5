/*
 * Shows a list of items through a data binding layout. getItemViewType returns the layout id, and
 * onCreateViewHolder inflates whatever id it receives as the view type. onBindViewHolder fills
 * each holder's binding and then runs it at once, while setData, addMoreData and clear change
 * mData and tell the RecyclerView what changed.
 */
package com.melnodex.base.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melnodex.base.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用 DataBinding 条目布局的 RecyclerView 适配器：每个条目的绑定拿到 model、viewHolder 和 itemEventHandler 变量
 */
public class BaseBindingRecyclerViewAdapter<M, B extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseBindingRecyclerViewAdapter.BindingViewHolder<B>> {
    protected final int mItemLayoutId;
    protected List<M> mData = new ArrayList<>();
    protected Object mItemEventHandler;

    public BaseBindingRecyclerViewAdapter(@LayoutRes int itemLayoutId) {
        mItemLayoutId = itemLayoutId;
    }

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type is the layout id from getItemViewType, so a subclass can return other
        // layout ids there to mix item layouts.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return mItemLayoutId;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        B binding = holder.getBinding();
        binding.setVariable(BR.viewHolder, holder);
        binding.setVariable(BR.model, getItem(position));
        binding.setVariable(BR.itemEventHandler, mItemEventHandler);
        // Runs after the shared variables are set and before the bindings execute, so subclass
        // changes appear in the same pass.
        bindSpecialModel(binding, position, getItem(position));
        // Applies the bindings now rather than on the next frame, so a recycled view never shows
        // the previous item's values.
        binding.executePendingBindings();
    }

    /**
     * 子类可在此做绑定变量之外的处理
     */
    protected void bindSpecialModel(B binding, int position, M model) {
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public M getItem(int position) {
        return mData.get(position);
    }

    public void setData(List<M> data) {
        // The given list is kept, not copied, and a null list becomes an empty one.
        mData = data == null ? new ArrayList<M>() : data;
        notifyDataSetChanged();
    }

    public void addMoreData(List<M> data) {
        if (data != null && !data.isEmpty()) {
            int start = mData.size();
            mData.addAll(data);
            // Only the new range is announced, starting at the old size: with 3 items and 2 new
            // ones, that is positions 3 and 4.
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void clear() {
        mData.clear();
        notifyDataSetChanged();
    }

    public static class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        private final B mBinding;

        public BindingViewHolder(B binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        public B getBinding() {
            return mBinding;
        }
    }
}
