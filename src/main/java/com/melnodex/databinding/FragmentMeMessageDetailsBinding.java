package com.melnodex.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
}
