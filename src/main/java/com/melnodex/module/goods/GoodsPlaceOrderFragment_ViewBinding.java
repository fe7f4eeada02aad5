/*
 * Binds the four views of the order form to GoodsPlaceOrderFragment's fields and clears them
 * again; ButterKnife.bind in initInjectView creates it.
 */
package com.melnodex.module.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.R;

public class GoodsPlaceOrderFragment_ViewBinding implements Unbinder {
  private GoodsPlaceOrderFragment target;

  @UiThread
  public GoodsPlaceOrderFragment_ViewBinding(GoodsPlaceOrderFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and casts it to the field's type. The quoted
    // field name appears in the error ButterKnife raises when a required view is missing.
    target.etOrderWeight = Utils.findRequiredViewAsType(source, R.id.et_order_weight, "field 'etOrderWeight'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsPlaceOrderFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etOrderWeight = null;
    target.etDescription = null;
    target.btnSure = null;
    target.ivClose = null;
  }
}
