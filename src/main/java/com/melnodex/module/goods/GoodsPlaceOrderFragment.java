/*
 * Order form for one supply listing, opened over the detail page. It reads an order weight and a
 * description, and the confirm button sends them with the listing id to the order presenter. When
 * the presenter reports success, the form pops itself and opens the success page. Views are bound
 * by ButterKnife in initInjectView, and the id comes from the arguments in processLogic.
 */
package com.melnodex.module.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnodex.R;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.presenter.contract.SupplyDemandOrderContract;

import javax.inject.Inject;

public class GoodsPlaceOrderFragment extends BaseFragment implements SupplyDemandOrderContract.IView {
    /**
     * Filled by the view binding class when initInjectView runs, and null before that.
     */
    @BindView(R.id.et_order_weight)
    EditText etOrderWeight;

    @BindView(R.id.et_description)
    EditText etDescription;

    @BindView(R.id.btn_sure)
    TextView btnSure;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Inject
    SupplyDemandOrderContract.Presenter mSupplyDemandPresenter;

    /**
     * Read from the arguments in processLogic; it stays null if no arguments were given.
     */
    private String supplyDemandId;

    /**
     * Called from the detail page's place-order button; it sets enter and pop-exit animations and
     * does not hide the caller.
     */
    public static void forward(BaseFragment from, String id) {
        from.extraTransaction()
                .setCustomAnimations(R.anim.v_shadow_fragment_enter, 0, 0, R.anim.v_shadow_fragment_exit)
                .startDontHideSelf(GoodsPlaceOrderFragment.newInstance(id));
    }

    public static GoodsPlaceOrderFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("supplyDemandId", id);
        GoodsPlaceOrderFragment fragment = new GoodsPlaceOrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContentView.setBackgroundColor(getContext().getResources().getColor(R.color.color_dialog_bg));
    }

    @Override
    protected void setListener() {
        ivClose.setOnClickListener(v -> {
            pop();
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field texts are read at click time, so whatever is typed at that moment is sent.
                mSupplyDemandPresenter.order(supplyDemandId, StringUtil.getText(etOrderWeight), StringUtil.getText(etDescription));
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Attaches this view so the presenter's orderSuccess call has somewhere to go.
        mSupplyDemandPresenter.takeView(this);
        if (getArguments() != null) {
            supplyDemandId = getArguments().getString("supplyDemandId");
        }
    }

    @Override
    protected void initInjectView() {
        ButterKnife.bind(this, mContentView);
    }

    @Override
    public void orderSuccess() {
        // Pops the form first, then opens the success page from this fragment.
        pop();
        GoodsOrderSuccessFragment.forward(this);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_goods_place_order;
    }
}
