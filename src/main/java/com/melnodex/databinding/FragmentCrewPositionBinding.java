/*
 * Abstract binding holding the crew-position layout's single MapView as a public final field. The
 * Impl subclass supplies it through the protected constructor, which stores it once.
 */
package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.baidu.mapapi.map.MapView;

/**
 * Typed view reference for R.layout.fragment_crew_position. The field is final and set once.
 */
public abstract class FragmentCrewPositionBinding extends ViewDataBinding {
    @NonNull
    public final MapView mapView;

    protected FragmentCrewPositionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        MapView mapView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }
}
