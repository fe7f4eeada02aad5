/*
 * Callback receiving the container, the toggled CompoundButton, the item's position and its new
 * checked state.
 */
package com.melnodex.base.adapter;

import android.view.ViewGroup;
import android.widget.CompoundButton;

/**
 * 条目中 CompoundButton 子控件选中状态变化回调
 */
public interface OnItemChildCheckedChangeListener {
    void onItemChildCheckedChanged(ViewGroup parent, CompoundButton childView, int position, boolean isChecked);
}
