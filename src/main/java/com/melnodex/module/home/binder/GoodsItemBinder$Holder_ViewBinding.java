/*
 * Connects the seven view fields of a GoodsItemBinder.Holder to views found under a source view,
 * and clears them again on unbind. The binding keeps the holder as its target between the two
 * calls, and a nulled target marks the binding as used up.
 */
package com.melnodex.module.home.binder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.coorchice.library.SuperTextView;
import com.melnodex.R;

public class GoodsItemBinder$Holder_ViewBinding implements Unbinder {
  private GoodsItemBinder.Holder target;

  @UiThread
  public GoodsItemBinder$Holder_ViewBinding(GoodsItemBinder.Holder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the given
    // type, so the layout must carry all seven ids.
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsSpec = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpec'", TextView.class);
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvTopTag = Utils.findRequiredViewAsType(source, R.id.tv_top_tag, "field 'tvTopTag'", TextView.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", SuperTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItemBinder.Holder target = this.target;
    // A second unbind fails here, because the target is nulled before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsImg = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsSpec = null;
    target.tvGoodsInfo = null;
    target.tvTopTag = null;
    target.tvWay = null;
  }
}
