/*
 * Connects the two radio buttons and the more label of a GoodsTypeItemBinder.Holder to views under
 * a source view, and nulls them on unbind; a binding can be unbound only once.
 */
package com.melnodex.module.home.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnodex.R;

public class GoodsTypeItemBinder$Holder_ViewBinding implements Unbinder {
  private GoodsTypeItemBinder.Holder target;

  @UiThread
  public GoodsTypeItemBinder$Holder_ViewBinding(GoodsTypeItemBinder.Holder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view found has another type.
    target.rbSupply = Utils.findRequiredViewAsType(source, R.id.rb_supply, "field 'rbSupply'", RadioButton.class);
    target.rbBuy = Utils.findRequiredViewAsType(source, R.id.rb_buy, "field 'rbBuy'", RadioButton.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTypeItemBinder.Holder target = this.target;
    // The target is cleared first, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbSupply = null;
    target.rbBuy = null;
    target.tvMore = null;
  }
}
