/*
 * Shows the header row above the goods list with a supply/buy tab pair and a more link, and
 * reports both to an optional OnGoodsTypeListener. Handlers are attached once when the holder is
 * created and read the listener field only when an event fires, so setOnGoodsTypeListener may be
 * called before or after binding.
 */
package com.melnodex.module.home.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnodex.R;
import com.melnodex.module.home.model.GoodsTypeTab;

import me.drakeet.multitype.ItemViewBinder;

public class GoodsTypeItemBinder extends ItemViewBinder<GoodsTypeTab, GoodsTypeItemBinder.Holder> {

    private OnGoodsTypeListener mOnGoodsTypeListener;

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        Holder holder = new Holder(inflater.inflate(R.layout.item_home_goods_type, parent, false));
        holder.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnGoodsTypeListener != null) {
                    mOnGoodsTypeListener.onSeenMore();
                }
            }
        });
        // Supply tab checked -> tab 0, otherwise the buy tab -> tab 1
        holder.rbSupply.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mOnGoodsTypeListener != null) {
                    // Only rbSupply carries a listener, so rbBuy changes are reported only when
                    // they also change rbSupply; a check change made in code reports a tab as
                    // well.
                    if (isChecked) {
                        mOnGoodsTypeListener.onGoodTypeTab(0);
                    } else {
                        mOnGoodsTypeListener.onGoodTypeTab(1);
                    }
                }
            }
        });
        return holder;
    }

    /**
     * Nothing is taken from the GoodsTypeTab, so the checked tab stays whatever the views already
     * hold.
     */
    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull GoodsTypeTab data) {
    }

    public void setOnGoodsTypeListener(OnGoodsTypeListener onGoodsTypeListener) {
        mOnGoodsTypeListener = onGoodsTypeListener;
    }

    public interface OnGoodsTypeListener {
        void onSeenMore();

        void onGoodTypeTab(int position);
    }

    /**
     * Package-private fields so the view binding can fill and clear them.
     */
    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.rb_supply)
        RadioButton rbSupply;
        @BindView(R.id.rb_buy)
        RadioButton rbBuy;
        @BindView(R.id.tv_more)
        TextView tvMore;

        public Holder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
