package com.melnodex.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Builds each page view once through newView and caches it per position. Cached views are never
 * evicted, so a page keeps its state when it is shown again.
 */
public abstract class AppPagerViewAdapter<T> extends PagerAdapter {

    protected List<T> mData;
    private SparseArray<View> mViews;

    public AppPagerViewAdapter(List<T> mData) {
        this.mData = mData;
        // mData must not be null. Its size sets the cache's initial capacity.
        this.mViews = new SparseArray<>(mData.size());
    }

    /**
     * 返回viewpager的item个数
     *
     * @see PagerAdapter#getCount()
     */
    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A cached view is reused, so newView runs at most once per position.
        View cacheView = mViews.get(position);
        if (cacheView == null) {
            cacheView = newView(position);
            mViews.put(position, cacheView);
        }
        // 这个方法用来实例化页卡
        container.addView(cacheView);
        return cacheView;
    }

    public abstract View newView(int position);

    /**
     * 销毁position位置的界面
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This only detaches the view from the container. It stays in mViews and is added back by
        // instantiateItem.
        container.removeView(mViews.get(position));
    }

    /**
     * 获取position位置的数据
     */

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * Determines whether a page View is associated with a specific key object as returned by instantiateItem(ViewGroup,
     * int). This method is required for a PagerAdapter to function properly.
     *
     * @param view   Page View to check for association with object
     * @param object Object to check for association with view
     * @return true if view is associated with the key object object
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so identity is the right test.
        return view == object;
    }
}
