// Stand-in for the Baidu Navi SDK (not served by any registry): only the listener type the app extends; inert.
package com.baidu.navisdk.adapter;

public class BaiduNaviManager {
    public interface NaviInitListener {
    }
}
