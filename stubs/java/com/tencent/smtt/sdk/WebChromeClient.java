// Stand-in for the Tencent X5 web view (not served by any registry): the browser-UI client; its methods are
// called by com.tencent.smtt.sdk.WebView when the wrapped system WebView reports the same events.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
