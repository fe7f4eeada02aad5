// Stand-in for the Tencent X5 web view (not served by any registry): the request handed to X5 WebViewClient callbacks.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();
}
