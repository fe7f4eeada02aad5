// Stand-in for the Tencent X5 web view (not served by any registry): the error handed to X5 WebViewClient callbacks.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
