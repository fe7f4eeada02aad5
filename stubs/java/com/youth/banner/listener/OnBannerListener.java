// Stand-in for the com.youth.banner library (not served by any registry): a tap on a banner page, 0-based.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
