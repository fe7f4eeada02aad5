package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.melnodex.R;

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
    @NonNull
    public static FragmentCrewPositionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCrewPositionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCrewPositionBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_crew_position, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCrewPositionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCrewPositionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached; the caller adds the returned root itself.
        return (FragmentCrewPositionBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_crew_position, null, false, bindingComponent);
    }
    public static FragmentCrewPositionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCrewPositionBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        return (FragmentCrewPositionBinding)bind(bindingComponent, view, R.layout.fragment_crew_position);
    }
}
