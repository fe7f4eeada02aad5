// Stand-in for the Tencent X5 web view (not served by any registry): the SSL error handed to onReceivedSslError.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
}
