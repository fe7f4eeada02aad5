/*
 * Base data-binding class that exposes the six TextViews of the life-saving details layout as
 * final public fields. The constructor fills them once, from views the implementation class
 * resolves.
 */
package com.melnodex.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

/**
 * Typed view references for R.layout.fragment_life_saving_details, in alphabetical field order.
 */
public abstract class FragmentLifeSavingDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBoatName;

    @NonNull
    public final TextView tvLocationTime;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvType;

    /**
     * The implementation passes 0 for _localFieldCount because it observes no fields.
     */
    protected FragmentLifeSavingDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvAddress, TextView tvBoatName, TextView tvLocationTime, TextView tvName, TextView tvTime, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAddress = tvAddress;
        this.tvBoatName = tvBoatName;
        this.tvLocationTime = tvLocationTime;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvType = tvType;
    }
}
