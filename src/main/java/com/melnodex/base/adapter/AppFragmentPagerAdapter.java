/*
 * Page count follows the size of the data list, and each page's Fragment comes from createItem
 * when the pager first needs that position.
 */
package com.melnodex.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 以数据列表为页的 FragmentPagerAdapter，子类在 createItem 中给出每页的 Fragment
 */
public abstract class AppFragmentPagerAdapter<T> extends FragmentPagerAdapter {
    protected List<T> data;

    public AppFragmentPagerAdapter(FragmentManager fm, List<T> data) {
        super(fm);
        // A null list becomes empty, so getCount returns 0 instead of throwing.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public abstract Fragment createItem(int position);

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no Fragment exists yet for the position, so
        // createItem should return a new instance.
        return createItem(position);
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
