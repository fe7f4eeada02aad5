/*
 * Shows either a remote URL or a local HTML fragment in an X5 web view, depending on which factory
 * built it, and can share the URL through a bottom share board. Both factories put their values
 * into the arguments bundle, and initView and processLogic each read them back. initView wires
 * retry and progress handling, while processLogic configures the view and posts the load. The
 * shared error flag links the WebViewClient's error callbacks to the progress handler. A title
 * equal to the typhoon forecast label also shows a warning bar.
 */
package com.melnodex.module.web;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import com.melnodex.App;
import com.melnodex.R;
import com.melnodex.base.utils.AndroidBug5497Workaround;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseFragment;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.wiaho.xwebview.X5WebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class WebFragment extends BaseFragment {

    private X5WebView webView;
    /**
     * Local HTML to wrap in the asset template. It is used only when linkUrl is null.
     */
    private String html;
    private String linkUrl;
    private String title;
    /**
     * Guards the one-time addition of state=0 to linkUrl before sharing.
     */
    private boolean hasSetLinkState;
    private ProgressBar progressBar;
    private View mRetryView;
    private boolean error;
    private boolean mIsShowRightIcon = true;//是否显示右上角的分享小图标
    private boolean mIsShowAlarm = false;//是否显示自定义预警栏

    /**
     * The title may be null, in which case processLogic passes null to setTitle.
     */
    public static WebFragment newInstance(String linkUrl, String title) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("linkUrl", linkUrl);
        bundle.putString("title", title);//this can be null
        fragment.setArguments(bundle);
        return fragment;
    }

    public static WebFragment newHtmlInstance(String html, String title) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("html", html);
        bundle.putString("title", title);//this can be null
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Fluent setter. It must be called before processLogic runs, since processLogic is where the
     * flag is read.
     */
    public WebFragment setIsShowRightIcon(boolean isShowRightIcon) {
        mIsShowRightIcon = isShowRightIcon;
        return this;
    }

    public WebFragment setIsShowAlarm(boolean isShowAlarm) {
        mIsShowAlarm = isShowAlarm;
        return this;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads the arguments here so the title check below can run. processLogic reads them
        // again.
        if (getArguments() != null) {
            html = getArguments().getString("html");
            linkUrl = getArguments().getString("linkUrl");
            title = getArguments().getString("title");
        }
        webView = (X5WebView) findViewById(R.id.webView);
        AndroidBug5497Workaround.assistActivity(getActivity());
        mRetryView = findViewById(R.id.retry_layout);
        findViewById(R.id.id_btn_retry).setOnClickListener(v -> {
            error = false;
            webView.reload();
        });
        progressBar = (ProgressBar) findViewById(R.id.loading_progress);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100, the error flag selects the retry layout or the page. Below that, the bar
                // is reshown if hidden and set to the new value.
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

        //处理台风预警
        if ("台风预报".equals(title)) {
            // Only an exact match on the title shows the warning bar, using the app-wide notice
            // list and callback.
            showWarning(findViewById(R.id.flipper_container), App.getBaseJPNoticeList(), App.getWarnCallBack());
        }
    }

    @Override
    public void warningViewlogint() {
        // Refreshes the warning bar with the current app-wide notice list. Does nothing when no
        // warning view exists.
        if (warningView != null) warningView.setBaseJPNoticeBeanList(App.getBaseJPNoticeList());
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClickRightCtv() {
        // Sharing needs a URL, so fragments built by newHtmlInstance ignore the button.
        if (!StringUtil.isEmpty(linkUrl)) {
            if (!hasSetLinkState) {
                hasSetLinkState = true;
                // For example, "p?id=3" becomes "p?id=3&state=0" and "p" becomes "p?state=0". The
                // field itself changes, but the page already loaded keeps its URL.
                if (linkUrl.contains("?")) {
                    linkUrl = linkUrl + "&state=0";
                } else {
                    linkUrl = linkUrl + "?state=0";
                }
            }
            String shareUrl = linkUrl;
            if (shareUrl.contains("token")) {
                // Replaces every occurrence, e.g. "?token=ab" becomes "?token1=ab". The pattern
                // has no regex metacharacters, so it matches literally. The change applies only
                // to the shared link.
                shareUrl = shareUrl.replaceAll("token", "token1");
            }
            //分享功能
            UMWeb web = new UMWeb(shareUrl);
            // The fallback title is stored in the field, so it also applies to later shares.
            if (StringUtil.isEmpty(title)) {
                title = "鱼多多";
            }
            web.setTitle(title);//标题
            UMImage image = new UMImage(getContext(), R.mipmap.ic_share);
            web.setThumb(image);  //缩略图
            web.setDescription(title);//描述

            ShareBoardConfig config = new ShareBoardConfig();
            config.setShareboardPostion(ShareBoardConfig.SHAREBOARD_POSITION_BOTTOM);
            config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
            config.setCancelButtonVisibility(true);
            config.setTitleText("请选择分享平台");

            // Offers four platforms. The callback toasts on success and on failure, and ignores
            // start and cancel.
            new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    ToastUtil.show("分享成功");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtil.show("分享失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            }).open(config);
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Everything below, including loading, runs only when arguments exist. A fragment made
        // without a factory shows nothing.
        if (getArguments() != null) {
            html = getArguments().getString("html");
            linkUrl = getArguments().getString("linkUrl");
            title = getArguments().getString("title");//this can be null
            setTitle(title);
            if (mIsShowRightIcon) {
                mTitleBar.setRightDrawable(R.mipmap.ic_price_trend_share);
            }
            // Local copy for the runnable. It captures the URL as it is now, before any share adds
            // state=0.
            String linkUrl = this.linkUrl;
            // The handler is bound to this thread's looper, so the runnable cannot run before this
            // method returns. This puts the settings and WebViewClient below in place first.
            new Handler().postAtTime(new Runnable() {
                @Override
                public void run() {
                    // A URL takes precedence over html when both are set. With neither, nothing is
                    // loaded.
                    if (linkUrl != null) {
                        webView.loadUrl(linkUrl);
                    } else if (html != null) {
                        webView.loadData(initContent(getContext(), html), "text/html; charset=UTF-8", null);
                    }
                }
            }, 500);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportZoom(false);
            webView.getSettings().setBuiltInZoomControls(false);
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.setWebViewClient(new WebViewClient() {
                                         @Override
                                         public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                             // Keeps every navigation inside this view.
                                             view.loadUrl(url);
                                             return true;
                                         }

                                         @Override
                                         public void onReceivedError(WebView webView, int i, String s, String s1) {
                                             // Both error overloads only raise the flag. The
                                             // progress handler acts on it when loading reaches
                                             // 100.
                                             error = true;
                                         }

                                         @Override
                                         public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                                             error = true;
                                         }
                                     }
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the web view after the base class's onDestroy. webView was assigned in
        // initView.
        webView.destroy();
    }

    /**
     * Same as WebAboutFragment.initContent: returns the asset text with every marker occurrence
     * replaced by html, or by an empty string for null html, and returns null on IOException.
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
}
