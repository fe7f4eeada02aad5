/*
 * Placeholder screen that only sets a title: newInstance stores the title in the fragment
 * arguments, and initView reads it back and shows it. When no title was stored, a fixed Chinese
 * fallback label is shown instead.
 */
package com.melnodex.module.home;

import android.os.Bundle;

import com.melnodex.R;
import com.melnodex.base.view.BaseFragment;

public class DevelopedFragment extends BaseFragment {

    private String title;

    public static DevelopedFragment newInstance(String title) {
        Bundle args = new Bundle();
        // Stored with putSerializable but read with getString under the same key; since the value
        // is a String, getString returns it.
        args.putSerializable("title", title);
        DevelopedFragment fragment = new DevelopedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_developed;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Relies on the arguments that newInstance sets; newInstance(null) stores a null title,
        // which takes the fallback branch.
        String title1 = getArguments().getString("title") == null ?"开发中" : getArguments().getString("title");
        setTitle(title1);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }

    @Override
    protected void setListener() {

    }

}
