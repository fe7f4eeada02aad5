/*
 * Callbacks for a footer view when loading more starts, finishes, or has no more data.
 */
package com.melnodex.base.widget;

import android.view.View;

public interface CustomFooterViewCallBack {

  void onLoadingMore(View view);

  void onLoadMoreComplete(View view);

  void onSetNoMore(View view, boolean noMore);
}
