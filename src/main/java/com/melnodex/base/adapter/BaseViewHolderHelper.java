/*
 * Serves one item view. getView finds a child by id once and caches it in mViews, and the setters
 * write through that cache and return this for chaining. setItemChildClickListener and
 * setItemChildCheckedChangeListener make this helper the child's listener. Those events pass on to
 * the listeners held by the owning adapter, with the item's data position from the holder, and
 * check changes are dropped while the adapter is binding.
 */
package com.melnodex.base.adapter;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 条目视图帮助类：缓存子控件，提供常用的赋值方法，并把子控件的点击/选中事件转给适配器的监听器
 */
public class BaseViewHolderHelper implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final ViewGroup mAdapterView;
    private final BaseRecyclerViewAdapter<?> mAdapter;
    private BaseRecyclerViewHolder mViewHolder;

    public BaseViewHolderHelper(ViewGroup adapterView, View convertView, BaseRecyclerViewAdapter<?> adapter) {
        mAdapterView = adapterView;
        mConvertView = convertView;
        mAdapter = adapter;
    }

    void setViewHolder(BaseRecyclerViewHolder viewHolder) {
        mViewHolder = viewHolder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            // Looked up once per id for this item view; later calls reuse the cached view, which
            // holds because the holder keeps the same item view.
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails where the result is used,
        // not here.
        return (T) view;
    }

    public TextView getTextView(@IdRes int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(@IdRes int viewId) {
        return getView(viewId);
    }

    public BaseViewHolderHelper setText(@IdRes int viewId, CharSequence text) {
        getTextView(viewId).setText(text == null ? "" : text);
        return this;
    }

    public BaseViewHolderHelper setVisibility(@IdRes int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BaseViewHolderHelper setTextColorRes(@IdRes int viewId, @ColorRes int colorResId) {
        // The resource id is resolved to a color value with the item view's resources first,
        // because setTextColor expects the color itself.
        getTextView(viewId).setTextColor(mConvertView.getContext().getResources().getColor(colorResId));
        return this;
    }

    public BaseViewHolderHelper setBackgroundRes(@IdRes int viewId, @DrawableRes int backgroundResId) {
        getView(viewId).setBackgroundResource(backgroundResId);
        return this;
    }

    public BaseViewHolderHelper setBackgroundColorRes(@IdRes int viewId, @ColorRes int colorResId) {
        getView(viewId).setBackgroundColor(mConvertView.getContext().getResources().getColor(colorResId));
        return this;
    }

    /**
     * 资源 0 会清空图片
     */
    public BaseViewHolderHelper setImageResource(@IdRes int viewId, @DrawableRes int imageResId) {
        getImageView(viewId).setImageResource(imageResId);
        return this;
    }

    public BaseViewHolderHelper setChecked(@IdRes int viewId, boolean checked) {
        // The view must be a CompoundButton, or the cast below throws ClassCastException.
        View view = getView(viewId);
        ((CompoundButton) view).setChecked(checked);
        return this;
    }

    /**
     * 子控件点击交给适配器的 OnItemChildClickListener
     */
    public void setItemChildClickListener(@IdRes int viewId) {
        getView(viewId).setOnClickListener(this);
    }

    /**
     * 子控件选中变化交给适配器的 OnItemChildCheckedChangeListener
     */
    public void setItemChildCheckedChangeListener(@IdRes int viewId) {
        View view = getView(viewId);
        ((CompoundButton) view).setOnCheckedChangeListener(this);
    }

    private int getPosition() {
        // Gives -1 when no holder is set, and otherwise the data position after headers.
        return mViewHolder == null ? -1 : mViewHolder.getAdapterPositionWrapper();
    }

    @Override
    public void onClick(View v) {
        OnItemChildClickListener listener = mAdapter.mOnItemChildClickListener;
        if (listener != null) {
            // mAdapterView is the RecyclerView handed over by the holder, so the listener gets the
            // list, the clicked child and the data position.
            listener.onItemChildClick(mAdapterView, v, getPosition());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 绑定数据时设置的选中状态不回调
        if (mAdapter.mIsBinding) {
            // setChecked inside fillData fires this listener too, and returning here keeps those
            // changes made in code from reaching the listener as user input.
            return;
        }
        OnItemChildCheckedChangeListener listener = mAdapter.mOnItemChildCheckedChangeListener;
        if (listener != null) {
            listener.onItemChildCheckedChanged(mAdapterView, buttonView, getPosition(), isChecked);
        }
    }
}
