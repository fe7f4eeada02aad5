/*
 * Shows supply and demand goods either as a two-column grid or as a vertical list. setListStyle
 * swaps the RecyclerView's layout manager and item decoration, and getItemViewType reports the row
 * layout id for the current style as the view type. The constructor calls setListStyle, so the
 * RecyclerView is configured as soon as the adapter exists. fillData then fills the image, way,
 * name, price, spec and city/date into the same view ids for either layout.
 */
package com.melnodex.module.goods.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.base.utils.AppManager;
import com.melnodex.base.utils.SpanUtils;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.widget.divider.GridDivider;
import com.melnodex.module.goods.model.ListStyle;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.wiao.imageloader.loader.ImageLoader;

public class GoodsAdapter extends BaseRecyclerViewAdapter<SupplyDemandModel> {

    /**
     * Holds the decoration currently added to the RecyclerView so it can be removed before the
     * next one is added. Without this, each style switch would stack another divider.
     */
    RecyclerView.ItemDecoration mItemDecoration;

    private ListStyle mListStyle;

    public GoodsAdapter(RecyclerView recyclerView, ListStyle listStyle) {
        super(recyclerView, R.layout.item_home_goods);
        setListStyle(listStyle);
    }

    /**
     * 重写getItemViewType方法，设置布局type
     *
     * @param position 位置
     * @return 当前列表样式对应的布局id
     */
    @Override
    public int getItemViewType(int position) {
        // A null mListStyle would throw here, because switching on a null enum throws a
        // NullPointerException.
        switch (mListStyle) {
            case grid:
                return R.layout.item_goods_grid;
            case list:
                return R.layout.item_home_goods;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * @param listStyle 设置列表样式
     */
    public void setListStyle(ListStyle listStyle) {
        mListStyle = listStyle;

        // On the first call from the constructor mItemDecoration is still null, so nothing is
        // removed. Later calls replace the old decoration.
        switch (mListStyle) {
            case grid:
                GridLayoutManager gridLayountManager = new GridLayoutManager(mContext, 2);
                mRecyclerView.setLayoutManager(gridLayountManager);
                if (mItemDecoration != null) mRecyclerView.removeItemDecoration(mItemDecoration);
                // The span count of 2 matches the grid layout manager above.
                mItemDecoration = new GridDivider(mContext, 2, R.color.white, 5);
                mRecyclerView.addItemDecoration(mItemDecoration);
                break;

            case list:
                LinearLayoutManager linearLayountManager = new LinearLayoutManager(mContext);
                linearLayountManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(linearLayountManager);
                if (mItemDecoration != null) mRecyclerView.removeItemDecoration(mItemDecoration);
                mItemDecoration = BaseDivider.newShapeDivider();
                mRecyclerView.addItemDecoration(mItemDecoration);
                break;
        }

        // Refreshes the list so existing rows are rebound with the view type of the new style.
        notifyDataSetChangedWrapper();
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, SupplyDemandModel item) {
        ImageLoader
                .with(mContext).url(item.pictureUrl()).rectRoundCorner(10)
                .placeHolder(R.drawable.ic_defualt_loading)
                .into(helper.getImageView(R.id.iv_goods_img));

        helper.setText(R.id.tv_way, StringUtil.getText(item.getWay()));

        helper.setText(R.id.tv_goods_name, StringUtil.getText(item.name()));

        // A null price shows "另议" in place of a number. Otherwise the price gets a "¥" prefix, so
        // a price of 12.5 reads "参考价：¥12.5".
        boolean isNullPrice = item.price() == null;

        helper.setText(R.id.tv_goods_price,
                new SpanUtils()
                        .append("参考价：")
                        .append(isNullPrice ? "另议" : "¥" + StringUtil.getText(item.price())).setBold()
                        .setFontSize(18, true).setBold()
                        .setForegroundColor(AppManager.getApp().getResources().getColor(R.color.red_normal))
                        .create());



        // String.format renders a null spec, city or date as the text "null".
        helper.setText(R.id.tv_goods_spec, String.format("规格：%s", item.spec()));
        helper.setText(R.id.tv_goods_info, String.format("%s | %s", item.cityName(), item.createDate()));
    }

}
