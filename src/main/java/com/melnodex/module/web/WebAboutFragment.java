/*
 * Shows an "about" page fetched from the API inside an X5 web view. initView wires the retry
 * button and two clients: the WebViewClient records load failures in the shared error flag, and
 * the WebChromeClient shows progress and, at 100 percent, swaps between the page and the retry
 * layout based on that flag. processLogic configures the view and requests the content. It then
 * sets the title from the response and loads the HTML after wrapping it in the discover.html asset
 * template.
 */
package com.melnodex.module.web;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.view.BaseFragment;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.wiaho.xwebview.X5WebView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

public class WebAboutFragment extends BaseFragment {

    private X5WebView webView;
    private ProgressBar progressBar;
    private View mRetryView;
    /**
     * Set by either onReceivedError overload and cleared only by the retry button. It is read when
     * progress reaches 100.
     */
    private boolean error;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("关于我们");
        webView = (X5WebView) findViewById(R.id.webView);
        mRetryView = findViewById(R.id.retry_layout);
        // Clearing the flag before reloading lets the next completed load show the page again.
        findViewById(R.id.id_btn_retry).setOnClickListener(v -> {
            error = false;
            webView.reload();
        });
        webView.setBackgroundColor(Color.WHITE);
        webView.setPadding(UIUtil.dp2px(10), 0, UIUtil.dp2px(10), 0);
        progressBar = (ProgressBar) findViewById(R.id.loading_progress);
        webView.setWebViewClient(new WebViewClient() {
                                     @Override
                                     public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                         // Loads every navigated URL in this same view instead of
                                         // handing it elsewhere.
                                         view.loadUrl(url);
                                         return true;
                                     }

                                     @Override
                                     public void onReceivedError(WebView webView, int i, String s, String s1) {
                                         error = true;
                                     }

                                     @Override
                                     public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                                         error = true;
                                     }
                                 }
        );
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100, the error flag decides whether the page or the retry layout is visible.
                // Below 100, the bar is made visible again and advanced, so 40 sets it to 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    if (error) {
                        mRetryView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                    } else {
                        mRetryView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (progressBar.getVisibility() == View.GONE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Paired with showContent in both onNext and onError, so the loading state ends whether
        // the request succeeds or fails.
        showLoading();
        // observeOn delivers results on the main thread, which the title and web view calls below
        // require.
        ApiClient.getApi().getContent(1)
                .compose(bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RemoteSubscriber<Map<String, Object>>() {
                    @Override
                    public void onNext(Map<String, Object> data) {
                        showContent();
                        // Keeps the default title when the response has no title or an empty one.
                        // Both map values are cast to String.
                        if (!StringUtil.isEmpty((String) data.get("title"))) {
                            setTitle((String) data.get("title"));
                        }
                        // The content is placed into the asset template before loading. A null
                        // content gives the template with an empty body.
                        webView.loadData(initContent(getContext(), (String) data.get("content")), "text/html; charset=UTF-8", null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        showContent();
                    }
                });
    }

    /**
     * Reads the whole discover.html asset, appending "\n" after each line. It then replaces every
     * literal occurrence of the marker with html, or with an empty string when html is null.
     * Returns null if the asset cannot be read.
     */
    public static String initContent(Context context, String html) {
        try {
            InputStream in = context.getResources().getAssets().open("discover.html");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(in), 16 * 1024);
            StringBuilder buffer = new StringBuilder();
            String line = "";
            while ((line = bufferedReader.readLine()) != null)
                buffer.append(line + "\n");

            String str = buffer.toString();
            in.close();
            bufferedReader.close();
            str = str.replace("<--@#$%discoverContent@#$%-->", html == null ? "" : html);
            return str;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_web;
    }
    @Override
    protected boolean isInjectionLoadingLayout() {
        return true;
    }
}
