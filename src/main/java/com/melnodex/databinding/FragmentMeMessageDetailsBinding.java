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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melnodex.R;

/**
 * Typed view references for R.layout.fragment_me_message_details. The fields are final and set once.
 */
public abstract class FragmentMeMessageDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final WebView webView;

    /**
     * Views arrive in alphabetical field order, not in the slot order of the Impl.
     */
    protected FragmentMeMessageDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ProgressBar loadingProgress, TextView tvDate, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgress = loadingProgress;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @NonNull
    public static FragmentMeMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMeMessageDetailsBinding) DataBindingUtil.<FragmentMeMessageDetailsBinding>inflate(inflater, R.layout.fragment_me_message_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMeMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMeMessageDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached; the caller adds the returned root itself.
        return (FragmentMeMessageDetailsBinding) DataBindingUtil.<FragmentMeMessageDetailsBinding>inflate(inflater, R.layout.fragment_me_message_details, null, false, bindingComponent);
    }

    public static FragmentMeMessageDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMeMessageDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is expected to be the root of a fragment_me_message_details inflation.
        return (FragmentMeMessageDetailsBinding) bind(bindingComponent, view, R.layout.fragment_me_message_details);
    }
}
