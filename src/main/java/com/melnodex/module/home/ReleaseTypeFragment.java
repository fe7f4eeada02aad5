/*
 * Overlay screen where the user picks what to release: supply, a purchase request or stock.
 * forward pushes it on top of the calling fragment without hiding it, so the caller stays visible
 * behind this screen's dialog-colored background. initView binds the views, setListener routes
 * their clicks to onClick, and each choice replaces this overlay with a ReleaseGoodsFragment for
 * the matching ReleaseType. The close icon and the area outside the panel just pop the overlay.
 */
package com.melnodex.module.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.module.goods.ReleaseGoodsFragment;
import com.melnodex.module.goods.model.ReleaseType;

public class ReleaseTypeFragment extends BaseFragment implements View.OnClickListener {
    TextView tvReleaseSupply;
    TextView tvPublishPurchase;
    TextView tvAddStock;
    ImageView ivClose;
    View vOutside;

    /**
     * 跳转到发布供求界面
     */
    public static void forward(BaseFragment from) {
        // The zero arguments mean no animation for the caller's exit and re-entry, and
        // startDontHideSelf keeps the caller shown underneath.
        from.extraTransaction()
                .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                .startDontHideSelf(new ReleaseTypeFragment());
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }


    @Override
    protected int getRootLayoutResID() { return R.layout.fragment_release_type; }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Tints the whole root view so the screen reads as a dialog over the caller.
        mContentView.setBackgroundColor(getResources().getColor(R.color.color_dialog_bg));
        tvReleaseSupply = (TextView) findViewById(R.id.tv_release_supply);
        tvPublishPurchase = (TextView) findViewById(R.id.tv_publish_purchase);
        tvAddStock = (TextView) findViewById(R.id.tv_add_stock);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        vOutside = findViewById(R.id.v_outside);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }

    @Override
    protected void setListener() {
        // Needs initView to have bound these views first, or these calls would run on null fields.
        tvReleaseSupply.setOnClickListener(this);
        tvPublishPurchase.setOnClickListener(this);
        tvAddStock.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        vOutside.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_release_supply:
                // startWithPop opens the release form and removes this picker, so going back
                // returns to the caller rather than to the picker.
                startWithPop(ReleaseGoodsFragment.newInstance(ReleaseType.SUPPLY));
                break;
            case R.id.tv_add_stock:
                startWithPop(ReleaseGoodsFragment.newInstance(ReleaseType.ADD_STOCK));
                break;
            case R.id.tv_publish_purchase:
                startWithPop(ReleaseGoodsFragment.newInstance(ReleaseType.BUY_INFO));
                break;
            case R.id.iv_close:
            // Close and outside taps share one dismiss branch; any other id matches no case and
            // does nothing.
            case R.id.v_outside:
                pop();
                break;
        }
    }
}
