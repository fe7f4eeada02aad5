/*
 * The current ListStyle chooses both the RecyclerView layout manager and the row layout.
 * setListStyle swaps both and refreshes the list. Each row shows the audit status, an image,
 * title, price, spec, and city with date. Rows also carry a selection checkbox shown only in
 * select mode, plus copy, alter and delete click targets.
 */
package com.melnodex.module.me.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.base.utils.AppManager;
import com.melnodex.base.utils.SpanUtils;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.module.goods.model.ListStyle;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;
import com.wiao.imageloader.loader.ImageLoader;

/**
 * Lists the user's own supply/demand entries as a list or a two-column grid.
 */
public class SupplyAdapter extends BaseRecyclerViewAdapter<SupplyDemandModel> {

    /**
     * Drives getItemViewType, the layout manager and the grid sizing. It must not be null, because
     * a switch on a null enum throws.
     */
    private ListStyle mListStyle;
    /**
     * Changing this only affects rows when they are next bound, because setShowSelect does not
     * notify the adapter.
     */
    private boolean isShowSelect;

    public SupplyAdapter(RecyclerView mRecyclerView, ListStyle listStyle) {
        super(mRecyclerView, R.layout.item_me_supply);
        setListStyle(listStyle);
    }

    public void setShowSelect(boolean showSelect) {
        isShowSelect = showSelect;
    }

    public boolean isShowSelect() {
        return isShowSelect;
    }

    /**
     * Installs a new layout manager on every call: two columns for grid, vertical for list. It
     * then refreshes so rows are rebuilt with the view type that matches the new style.
     */
    public void setListStyle(ListStyle listStyle) {
        mListStyle = listStyle;
        switch (mListStyle) {
            case grid:
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                mRecyclerView.setLayoutManager(gridLayoutManager);
                break;
            case list:
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(mLayoutManager);
                break;
        }
        notifyDataSetChangedWrapper();
    }

    @Override
    public int getItemViewType(int position) {
        if (mListStyle == ListStyle.list) {
            return R.layout.item_me_supply;
        } else if (mListStyle == ListStyle.grid) {
            return R.layout.item_me_supply_grid;
        }
        // Reached only for a ListStyle value other than list or grid.
        return super.getItemViewType(position);
    }

    @Override
    protected void fillData(BaseViewHolderHelper viewHolderHelper, int position, SupplyDemandModel model) {
        String auditStatus = model.getAuditStatus();

        // "0" means under review, "1" means approved and "2" means failed. Any other value, null
        // included, shows "交易截止" (trading closed) in the mask colour.
        if ("0".equals(auditStatus)) {
            viewHolderHelper.setText(R.id.auditStatus, "审核中");
            viewHolderHelper.setTextColorRes(R.id.auditStatus, R.color.colorPrimaryDark);
        } else if ("1".equals(auditStatus)) {
            viewHolderHelper.setText(R.id.auditStatus, "审核成功");
            viewHolderHelper.setTextColorRes(R.id.auditStatus, R.color.colorAccent);
        } else if ("2".equals(auditStatus)) {
            viewHolderHelper.setText(R.id.auditStatus, "审核失败");
            viewHolderHelper.setTextColorRes(R.id.auditStatus, R.color.mask_color);
        } else {
            viewHolderHelper.setText(R.id.auditStatus, "交易截止");
            viewHolderHelper.setTextColorRes(R.id.auditStatus, R.color.mask_color);
        }
        viewHolderHelper.setText(R.id.tv_way, StringUtil.getText(model.getWay()));
        String imgUrl = model.getImages();
        if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.with(mContext).url(imgUrl).rectRoundCorner(10).placeHolder(R.drawable.ic_defualt_loading).into(viewHolderHelper.getImageView(R.id.iv_goods_img));
        } else {
            // Clearing the image keeps a recycled row from showing the previous item's picture.
            viewHolderHelper.getImageView(R.id.iv_goods_img).setImageDrawable(null);
        }
        viewHolderHelper.setText(R.id.tv_goods_name, StringUtil.getText(model.getTitle()));
        // Shows "参考价：" (reference price) followed by "¥" and the price when price() is non-null,
        // otherwise "另议" (negotiable). For example, price "12" gives "参考价：¥12".
        SpannableStringBuilder price = new SpanUtils()
                .append("参考价：").append(model.price() != null ? "¥" +StringUtil.getText( model.price()) : "另议").setBold().setForegroundColor(AppManager.getApp().getResources().getColor(R.color.red_normal))
                .create();
        viewHolderHelper.setText(R.id.tv_goods_price, price);
        // String.format writes "null" when spec() is null, and the same applies to city and date
        // in the info label.
        viewHolderHelper.setText(R.id.tv_goods_spec, String.format("规格：%s", model.spec()));
        String infoLabel = String.format("%s | %s", model.cityName(), model.createDate());
        viewHolderHelper.setText(R.id.tv_goods_info, infoLabel);
        // The checkbox is visible only in select mode. Its checked state is taken from
        // model.isCheck() on every bind, so recycled rows do not carry over another item's state.
        viewHolderHelper.setVisibility(R.id.cb_agree, isShowSelect ? View.VISIBLE : View.GONE);
        viewHolderHelper.setChecked(R.id.cb_agree, model.isCheck());
        viewHolderHelper.setItemChildCheckedChangeListener(R.id.cb_agree);
        viewHolderHelper.setItemChildClickListener(R.id.copy);
        viewHolderHelper.setItemChildClickListener(R.id.alter);
        viewHolderHelper.setItemChildClickListener(R.id.del);

        LinearLayout linearLayout = (LinearLayout) viewHolderHelper.getView(R.id.ll_goods_orientation);
        LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams) viewHolderHelper.getView(R.id.fl_goods_layout).getLayoutParams());

        // The list case changes nothing, so the list layout keeps the sizes declared in its XML.
        switch (mListStyle) {
            case list:
                break;

            case grid:
                linearLayout.setOrientation(LinearLayout.VERTICAL);
                int width = ScreenUtil.getScreenWidth(viewHolderHelper.getConvertView().getContext());
                // -1 is MATCH_PARENT. The height is half the screen width minus 40dp. For example,
                // a screen 1080px wide at 3x density gives 540 - 120 = 420px.
                layoutParams.width = -1;
                layoutParams.height = width / 2 - UIUtil.dp2px(40);
                break;

        }

    }

}
