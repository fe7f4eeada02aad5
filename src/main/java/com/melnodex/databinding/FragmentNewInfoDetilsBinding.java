/*
 * Exposes three views of the fragment_new_info_detils layout as public final fields: a title
 * TextView, a time TextView and a WebView. Instances come only from the static inflate and bind
 * methods. Each of these resolves R.layout.fragment_new_info_detils through DataBindingUtil or
 * ViewDataBinding.bind and casts the result. FragmentNewInfoDetilsBindingImpl then fills the
 * fields through the protected constructor.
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
import android.webkit.WebView;
import android.widget.TextView;

import com.melnodex.R;

public abstract class FragmentNewInfoDetilsBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * Takes tvTime before tvTitle, so a subclass has to match this order rather than the order the
     * views appear in the layout.
     */
    protected FragmentNewInfoDetilsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView tvTime, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public static FragmentNewInfoDetilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewInfoDetilsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true; the returned
        // binding is cast, and the cast fails if the layout resolves to a different binding class.
        return (FragmentNewInfoDetilsBinding) DataBindingUtil
                .<FragmentNewInfoDetilsBinding>inflate(inflater, R.layout.fragment_new_info_detils, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewInfoDetilsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewInfoDetilsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the caller is responsible for placing the returned
        // root view in a hierarchy.
        return (FragmentNewInfoDetilsBinding) DataBindingUtil
                .<FragmentNewInfoDetilsBinding>inflate(inflater, R.layout.fragment_new_info_detils, null, false,
                        bindingComponent);
    }

    public static FragmentNewInfoDetilsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNewInfoDetilsBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The view passed in must be the root of this layout, since the layout id decides which
        // binding is built.
        return (FragmentNewInfoDetilsBinding) bind(bindingComponent, view, R.layout.fragment_new_info_detils);
    }
}
