/*
 * Immutable holder for one tab: its title, the Fragment shown for it and an optional drawable
 * resource for its icon.
 */
package com.melnodex.base.model;

import android.support.annotation.DrawableRes;
import android.support.v4.app.Fragment;

/**
 * 一个标签页：名称、页面、图标
 */
public class TabFragmentModel {
    private final String name;
    private final Fragment fragment;
    private final int icon;

    /**
     * Tabs built without an icon store 0, which is never a valid resource id, so callers can test
     * getIcon() against 0.
     */
    public TabFragmentModel(String name, Fragment fragment) {
        this(name, fragment, 0);
    }

    public TabFragmentModel(String name, Fragment fragment, @DrawableRes int icon) {
        this.name = name;
        this.fragment = fragment;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public int getIcon() {
        return icon;
    }
}
