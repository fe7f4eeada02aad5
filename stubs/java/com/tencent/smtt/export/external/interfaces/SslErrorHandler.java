// Stand-in for the Tencent X5 web view (not served by any registry): answers an SSL error (proceed or cancel).
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
