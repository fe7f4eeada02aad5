/*
 * Pager adapter whose pages come from a list of TabFragmentModel, each supplying its own fragment
 * and title.
 */
package com.melnodex.base.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.melnodex.base.model.TabFragmentModel;

import java.util.List;

/**
 * 标签页适配器：每个 TabFragmentModel 给出一页的标题和 Fragment
 */
public class TabsAdapter extends AppFragmentPagerAdapter<TabFragmentModel> {

    public TabsAdapter(FragmentManager fm, List<TabFragmentModel> tabs) {
        super(fm, tabs);
    }

    @Override
    public Fragment createItem(int position) {
        // Hands back the fragment stored in the model instead of constructing one here.
        return data.get(position).getFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title is the model's name as given, with no fallback when it is null.
        return data.get(position).getName();
    }
}
