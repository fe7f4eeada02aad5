/*
 * Abstract binding for the goods-details layout, exposing twenty views as public final fields.
 * They are a place-order TextView, three LinearLayouts (llGoodsBottom, llImages, llSupplyBottom),
 * a RecyclerView and fifteen more TextViews. A concrete subclass finds the views and passes them
 * in, and the protected constructor only stores them. Nothing here sets text, visibility, adapters
 * or click handlers; callers do all of that through the fields.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Typed view references for R.layout.fragment_goods_details. The fields are final and set once.
 */
public abstract class FragmentGoodsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnPlaceOrder;

    @NonNull
    public final LinearLayout llGoodsBottom;

    @NonNull
    public final LinearLayout llImages;

    @NonNull
    public final LinearLayout llSupplyBottom;

    /**
     * The binding does not configure this list; a layout manager and adapter must be attached by
     * the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvCustomService;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSpec;

    @NonNull
    public final TextView tvStock;

    @NonNull
    public final TextView tvTopTag;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView tvWay;

    @NonNull
    public final TextView tvWeight;

    /**
     * Parameters follow alphabetical field order, not the layout's slot order.
     */
    protected FragmentGoodsDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView btnPlaceOrder, LinearLayout llGoodsBottom, LinearLayout llImages, LinearLayout llSupplyBottom,
            RecyclerView recyclerView, TextView tvAddress, TextView tvCollection, TextView tvCustomService,
            TextView tvDate, TextView tvEndTime, TextView tvName, TextView tvPhone, TextView tvRemark,
            TextView tvSpec, TextView tvStock, TextView tvTopTag, TextView tvType, TextView tvUnit, TextView tvWay,
            TextView tvWeight) {
        // _localFieldCount goes unchanged to ViewDataBinding, which sizes its observed-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned once here. A null argument stays null despite @NonNull, since the
        // annotation is not checked at runtime.
        this.btnPlaceOrder = btnPlaceOrder;
        this.llGoodsBottom = llGoodsBottom;
        this.llImages = llImages;
        this.llSupplyBottom = llSupplyBottom;
        this.recyclerView = recyclerView;
        this.tvAddress = tvAddress;
        this.tvCollection = tvCollection;
        this.tvCustomService = tvCustomService;
        this.tvDate = tvDate;
        this.tvEndTime = tvEndTime;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvRemark = tvRemark;
        this.tvSpec = tvSpec;
        this.tvStock = tvStock;
        this.tvTopTag = tvTopTag;
        this.tvType = tvType;
        this.tvUnit = tvUnit;
        this.tvWay = tvWay;
        this.tvWeight = tvWeight;
    }
}
