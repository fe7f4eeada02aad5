/*
 * Shows one SupplyDemandModel as a goods row in a multi-type list: picture, name, styled price,
 * spec, a city and date line, a trade-way label and an optional top tag. Row clicks are passed to
 * an optional listener set through setOnItemGoodsClickListener, and the Holder's fields are filled
 * by ButterKnife from their @BindView ids.
 */
package com.melnodex.module.home.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.coorchice.library.SuperTextView;
import com.melnodex.R;
import com.melnodex.base.utils.AppManager;
import com.melnodex.base.utils.SpanUtils;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.wiao.imageloader.loader.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsItemBinder extends ItemViewBinder<SupplyDemandModel, GoodsItemBinder.Holder> {

    private OnItemGoodsClickListener mOnItemGoodsClickListener;

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.item_home_goods, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull SupplyDemandModel data) {

        // Both branches are needed because a recycled holder may still show the tag from a
        // previous row.
        if (data.isFirst()) {
            holder.tvTopTag.setVisibility(View.VISIBLE);
        } else {
            holder.tvTopTag.setVisibility(View.GONE);
        }

        ImageLoader.with(holder.itemView.getContext())
                .url(data.pictureUrl())
                .rectRoundCorner(10)
                .placeHolder(R.drawable.ic_defualt_loading)
                .into(holder.ivGoodsImg);
        holder.tvWay.setText(data.getWay());
        holder.tvGoodsName.setText(StringUtil.getText(data.name()));
        // Example: a price of 120 gives 参考价：¥120, and a null price gives 参考价：另议.
        holder.tvGoodsPrice.setText(new SpanUtils()
                .append("参考价：")
                .append(data.price() != null ? "¥" + StringUtil.getText(data.price()) : "另议")
                .setForegroundColor(AppManager.getApp().getResources().getColor(R.color.red_normal))
                .setFontSize(18, true)
                .setBold()
                .create());

        // String.format writes a null spec, city or date as the text null, for example 规格：null.
        holder.tvGoodsSpec.setText(String.format("规格：%s", data.spec()));
        holder.tvGoodsInfo.setText(String.format("%s | %s", data.cityName(), data.createDate()));

        // A new listener is set on each bind so it captures this row's data; the field is read at
        // click time, so a listener set after binding still gets clicks and a null one simply
        // drops them.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemGoodsClickListener != null) {
                    mOnItemGoodsClickListener.onItemGoodsClick(data);
                }
            }
        });
    }

    public void setOnItemGoodsClickListener(OnItemGoodsClickListener onItemGoodsClickListener) {
        mOnItemGoodsClickListener = onItemGoodsClickListener;
    }

    public interface OnItemGoodsClickListener {
        void onItemGoodsClick(SupplyDemandModel data);
    }

    /**
     * Fields stay package-private so the view binding class can assign and clear them.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_spec)
        TextView tvGoodsSpec;
        @BindView(R.id.tv_goods_info)
        TextView tvGoodsInfo;
        @BindView(R.id.tv_top_tag)
        TextView tvTopTag;
        @BindView(R.id.tv_way)
        SuperTextView tvWay;

        public Holder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
