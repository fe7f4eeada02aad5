/*
 * Holds the item list for a RecyclerView and turns each change into the matching notify call. Each
 * holder gets a BaseViewHolderHelper, through which fillData sets the item's views and child
 * events reach the listeners stored here. mIsBinding is raised around every fillData call so the
 * helper can skip check changes made while binding. Once a HeaderAndFooterAdapter has been made,
 * it wraps this adapter, shifts its notifications by the header count, and must be the adapter set
 * on the RecyclerView.
 */
package com.melnodex.base.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类。条目布局 id 即 viewType（子类可重写 getItemViewType 返回其它布局 id），
 * 子类在 fillData 中填充数据。支持条目点击/长按、子控件点击/选中、单选位置以及头部/尾部视图。
 */
public abstract class BaseRecyclerViewAdapter<M> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected final int mItemLayoutId;
    protected final Context mContext;
    protected final RecyclerView mRecyclerView;
    protected List<M> mData = new ArrayList<>();
    /** 单选位置，-1 表示没有选中 */
    protected int mCheckedPosition = 0;

    protected OnRVItemClickListener mOnRVItemClickListener;
    protected OnRVItemLongClickListener mOnRVItemLongClickListener;
    protected OnItemChildClickListener mOnItemChildClickListener;
    protected OnItemChildCheckedChangeListener mOnItemChildCheckedChangeListener;

    /** 绑定数据期间为 true，此时子控件的选中变化不回调 */
    boolean mIsBinding;

    private HeaderAndFooterAdapter mHeaderAndFooterAdapter;

    public BaseRecyclerViewAdapter(RecyclerView recyclerView, @LayoutRes int itemLayoutId) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mItemLayoutId = itemLayoutId;
    }

    /**
     * 填充条目数据
     */
    protected abstract void fillData(BaseViewHolderHelper helper, int position, M model);

    @Override
    public int getItemViewType(int position) {
        return mItemLayoutId;
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout id from getItemViewType, so inflating it directly picks the right
        // layout.
        View itemView = LayoutInflater.from(mContext).inflate(viewType, parent, false);
        return new BaseRecyclerViewHolder(this, mRecyclerView, itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        mIsBinding = true;
        // The finally block lowers the flag even if fillData throws; otherwise later check changes
        // by the user would be ignored.
        try {
            fillData(holder.getViewHolderHelper(), position, getItem(position));
        } finally {
            mIsBinding = false;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public M getItem(int position) {
        return mData.get(position);
    }

    /**
     * 返回适配器持有的列表本身，修改后需调用 notifyDataSetChangedWrapper
     */
    public List<M> getData() {
        return mData;
    }

    /**
     * 替换数据，null 视为空列表
     */
    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<M>() : data;
        notifyDataSetChangedWrapper();
    }

    public void addMoreData(List<M> data) {
        if (data != null && !data.isEmpty()) {
            int start = mData.size();
            mData.addAll(data);
            // Only the appended range is announced, and the wrapper shifts it by the header count.
            notifyItemRangeInserted(start, data.size());
        }
    }

    public void setItem(int position, M model) {
        mData.set(position, model);
        notifyItemChanged(position);
    }

    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        // Items after the removed one move up a place, and fillData receives the position, so they
        // are rebound; removing position 2 from 5 items leaves 4 and refreshes positions 2 and 3.
        notifyItemRangeChanged(position, mData.size() - position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        // The item is removed first, so toPosition indexes the shortened list; moving 0 to 2 in
        // [a, b, c] gives [b, c, a].
        mData.add(toPosition, mData.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    public void clear() {
        mData.clear();
        notifyDataSetChangedWrapper();
    }

    /**
     * 刷新全部条目；有头部/尾部包装时同时刷新包装适配器
     */
    public void notifyDataSetChangedWrapper() {
        // The wrapper hears this through the observer it registered and refreshes itself as well.
        notifyDataSetChanged();
    }

    public int getCheckedPosition() {
        return mCheckedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        mCheckedPosition = checkedPosition;
        // A full refresh redraws both the old and the new checked item.
        notifyDataSetChangedWrapper();
    }

    public void setOnRVItemClickListener(OnRVItemClickListener listener) {
        mOnRVItemClickListener = listener;
    }

    public void setOnRVItemLongClickListener(OnRVItemLongClickListener listener) {
        mOnRVItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void addFooterView(View footerView) {
        getHeaderAndFooterAdapter().mFooters.add(footerView);
        // getHeaderAndFooterAdapter creates mHeaderAndFooterAdapter when needed, so it is non-null
        // on this line.
        mHeaderAndFooterAdapter.notifyDataSetChanged();
    }

    public int getHeadersCount() {
        // Stays 0 until a wrapper exists, so holder positions are then used unchanged as data
        // positions.
        return mHeaderAndFooterAdapter == null ? 0 : mHeaderAndFooterAdapter.mHeaders.size();
    }

    /**
     * 有头部/尾部时，RecyclerView 需设置此包装适配器
     */
    public HeaderAndFooterAdapter getHeaderAndFooterAdapter() {
        if (mHeaderAndFooterAdapter == null) {
            mHeaderAndFooterAdapter = new HeaderAndFooterAdapter(this);
        }
        return mHeaderAndFooterAdapter;
    }

    /**
     * 在内部适配器前后加上头部和尾部视图，内部适配器的变化按偏移转发
     */
    public static class HeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Header types count up from Integer.MIN_VALUE and footer types from Integer.MIN_VALUE /
         * 2, which keeps both ranges clear of each other and of the positive layout ids the inner
         * adapter returns.
         */
        private static final int TYPE_HEADER_BASE = Integer.MIN_VALUE;
        private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;
        final List<View> mHeaders = new ArrayList<>();
        final List<View> mFooters = new ArrayList<>();
        private final BaseRecyclerViewAdapter<?> mInner;

        HeaderAndFooterAdapter(BaseRecyclerViewAdapter<?> inner) {
            mInner = inner;
            inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Inner positions are shifted by the header count; with 2 headers, inner
                    // position 0 is wrapper position 2.
                    notifyItemRangeChanged(positionStart + mHeaders.size(), itemCount);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + mHeaders.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + mHeaders.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A move is not shifted item by item; the whole list is refreshed instead.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            int headers = mHeaders.size();
            if (position < headers) {
                return TYPE_HEADER_BASE + position;
            }
            int innerCount = mInner.getItemCount();
            if (position < headers + innerCount) {
                return mInner.getItemViewType(position - headers);
            }
            // Example: 1 header, 3 items and 2 footers give position 0 the first header type,
            // positions 1 to 3 the inner types, and positions 4 and 5 footer types 0 and 1 above
            // TYPE_FOOTER_BASE.
            return TYPE_FOOTER_BASE + (position - headers - innerCount);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each header or footer type maps back to its list index, so one holder is created per
            // header or footer view.
            if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + mHeaders.size()) {
                return new RecyclerView.ViewHolder(detach(mHeaders.get(viewType - TYPE_HEADER_BASE))) {
                };
            }
            if (viewType >= TYPE_FOOTER_BASE && viewType < TYPE_FOOTER_BASE + mFooters.size()) {
                return new RecyclerView.ViewHolder(detach(mFooters.get(viewType - TYPE_FOOTER_BASE))) {
                };
            }
            return mInner.onCreateViewHolder(parent, viewType);
        }

        private static View detach(View view) {
            // A view that still has a parent cannot be added to the RecyclerView, so it is taken
            // out of its old parent first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return view;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Header and footer holders are plain ViewHolders and need no binding; only inner
            // holders are bound, at the position minus the header count.
            if (holder instanceof BaseRecyclerViewHolder) {
                mInner.onBindViewHolder((BaseRecyclerViewHolder) holder, position - mHeaders.size());
            }
        }

        @Override
        public int getItemCount() {
            return mHeaders.size() + mInner.getItemCount() + mFooters.size();
        }
    }
}
