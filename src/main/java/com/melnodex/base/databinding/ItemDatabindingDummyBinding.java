/*
 * Adds nothing to ViewDataBinding beyond a constructor that forwards the component, the root and
 * the observed-field count.
 */
package com.melnodex.base.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for R.layout.item_databinding_dummy, which has no id'd views.
 */
public abstract class ItemDatabindingDummyBinding extends ViewDataBinding {

    protected ItemDatabindingDummyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
