/*
 * Confirmation page opened after an order is placed; it has no top bar, and its close icon pops it
 * off the stack.
 */
package com.melnodex.module.goods;

import android.os.Bundle;

import com.melnodex.R;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.view.TopBarType;

public class GoodsOrderSuccessFragment extends BaseFragment {
    /**
     * Opens the page over the caller with an enter animation and a pop-exit animation, and does
     * not hide the caller.
     */
    public static void forward(BaseFragment from) {
        from.extraTransaction()
                .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                .startDontHideSelf(new GoodsOrderSuccessFragment());
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Uses the same background color as the order form that opens it.
        mContentView.setBackgroundColor(getContext().getResources().getColor(R.color.color_dialog_bg));
    }

    @Override
    protected void setListener() {
        findViewById(R.id.iv_close).setOnClickListener(v -> {
            pop();
        });
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_goods_order_success;
    }
}
