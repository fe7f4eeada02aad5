/*
 * Gives typed access to the fragment_add_fishing_boat layout's views: four InputOptionalIteView
 * fields and two TextViews. Static factories inflate the layout or bind an existing view of it.
 * Overloads without a DataBindingComponent forward to their sibling with the default component.
 * Every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.fragment_add_fishing_boat, and the result is cast to this abstract type. A subclass
 * passes the resolved views into the protected constructor, which assigns them once.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.widget.InputOptionalIteView;

public abstract class FragmentAddFishingBoatBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final InputOptionalIteView tvFisherName;
    @NonNull
    public final InputOptionalIteView tvFisherSign;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final InputOptionalIteView tvName;
    @NonNull
    public final InputOptionalIteView tvPost;
    /**
     * Keeps the views handed in by a subclass in final fields, so they cannot be swapped later.
     * _localFieldCount is forwarded to ViewDataBinding as given.
     */
    protected FragmentAddFishingBoatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView tvAdd, InputOptionalIteView tvFisherName, InputOptionalIteView tvFisherSign, TextView tvHint,
        InputOptionalIteView tvName, InputOptionalIteView tvPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAdd = tvAdd;
        this.tvFisherName = tvFisherName;
        this.tvFisherSign = tvFisherSign;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.tvPost = tvPost;
    }
    @NonNull
    public static FragmentAddFishingBoatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true, the inflated layout becomes a child of root. Otherwise root, if
     * non-null, only provides layout parameters.
     */
    @NonNull
    public static FragmentAddFishingBoatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddFishingBoatBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_fishing_boat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddFishingBoatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached with a null parent, leaving it to the caller to place getRoot() into the
     * view tree.
     */
    @NonNull
    public static FragmentAddFishingBoatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddFishingBoatBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_add_fishing_boat, null, false, bindingComponent);
    }
    public static FragmentAddFishingBoatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that was already inflated from fragment_add_fishing_boat, rather than inflating
     * again.
     */
    public static FragmentAddFishingBoatBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentAddFishingBoatBinding)bind(bindingComponent, view, R.layout.fragment_add_fishing_boat);
    }
}
