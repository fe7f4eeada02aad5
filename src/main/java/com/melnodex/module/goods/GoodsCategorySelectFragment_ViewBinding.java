/*
 * Binds the fragment's two RecyclerView fields to views found by id under a given root view, and
 * unbind clears them again. findRequiredViewAsType fails when a view is missing or has the wrong
 * type, and the quoted field name appears in that error message. A second unbind throws
 * IllegalStateException, because the first one sets the target to null.
 */
package com.melnodex.module.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.R;

public class GoodsCategorySelectFragment_ViewBinding implements Unbinder {
  private GoodsCategorySelectFragment target;

  @UiThread
  public GoodsCategorySelectFragment_ViewBinding(GoodsCategorySelectFragment target,
      View source) {
    this.target = target;

    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rvCategory'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsCategorySelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCategory = null;
    target.rvGoods = null;
  }
}
