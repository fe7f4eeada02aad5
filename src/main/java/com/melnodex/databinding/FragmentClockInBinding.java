/*
 * Abstract binding that exposes the twelve id-bearing views of the clock-in layout as public
 * fields, including a Baidu MapView, the remark input, the avatar and several text views. A
 * concrete subclass finds the views and passes them through the protected constructor, which only
 * stores them. Nothing here sets text, listeners or the map's state.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;

/**
 * Typed view references for R.layout.fragment_clock_in. The fields are final and set once.
 */
public abstract class FragmentClockInBinding extends ViewDataBinding {
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llClockIn;
    @NonNull
    public final LinearLayout llFishLocation;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final LinearLayout recordList;
    @NonNull
    public final TextView tvClockIn;
    @NonNull
    public final TextView tvLl;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTopTime;

    /**
     * Views arrive in alphabetical field order, not in the slot order of the Impl.
     */
    protected FragmentClockInBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        EditText etRemark, ImageView ivAvatar, LinearLayout llClockIn, LinearLayout llFishLocation,
        MapView mapView, LinearLayout recordList, TextView tvClockIn, TextView tvLl, TextView tvLocation,
        TextView tvName, TextView tvTime, TextView tvTopTime) {
        // _localFieldCount goes unchanged to ViewDataBinding; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // A null argument stays null despite @NonNull, because the annotation is not checked at
        // runtime.
        this.etRemark = etRemark;
        this.ivAvatar = ivAvatar;
        this.llClockIn = llClockIn;
        this.llFishLocation = llFishLocation;
        this.mapView = mapView;
        this.recordList = recordList;
        this.tvClockIn = tvClockIn;
        this.tvLl = tvLl;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTopTime = tvTopTime;
    }
}
