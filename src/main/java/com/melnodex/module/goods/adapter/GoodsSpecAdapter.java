/*
 * Shows spec groups as names plus flows of value tags and reports each tapped value to an optional
 * listener. Whether a tap single-selects or toggles depends on whether the tapped value's value()
 * is null. Selection is stored on the spec models, and the helper methods change them and then
 * refresh the whole list, so the tag flows are rebuilt from model state.
 */
package com.melnodex.module.goods.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.module.goods.model.GoodsSpecModel;
import com.melnodex.module.goods.model.IGoodsSpecModel;
import com.melnodex.module.goods.model.ISpecModel;
import com.melnodex.module.goods.model.SpecModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsSpecAdapter extends BaseRecyclerViewAdapter<GoodsSpecModel> {


    public GoodsSpecAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_goods_spec);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, GoodsSpecModel item) {
        helper.setText(R.id.tv_name, item.specName());

        TagFlowLayout flowLayout = helper.getView(R.id.flow_layout);

        // A new TagAdapter over the group's specList is created on every bind.
        flowLayout.setAdapter(new TagAdapter<SpecModel>(item.specList()) {
            @Override
            public View getView(FlowLayout parent, int position, SpecModel item) {
                TextView textView = (TextView) LayoutInflater.from(flowLayout.getContext())
                        .inflate(R.layout.item_spec, flowLayout, false);

                if (item.isSelected()) {
                    textView.setBackgroundResource(R.drawable.shape_spec_selected);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.shape_spec_normal);
                    textView.setTextColor(mContext.getResources().getColor(R.color.textSecondary));
                }

                textView.setText(item.value());
                return textView;
            }
        });

        flowLayout.setOnTagClickListener((view, position1, parent) -> {
            SpecModel specModel = item.specList().get(position1);
            //只有特定规则才可进行多选，否则单选操作
            if (specModel.value() != null) {
                singleSelected(item, specModel);
            } else {
                toggleSelected(specModel);
            }

            // The listener runs after the model has changed, so it sees the new selection state.
            if (mOnItemGoodsSpecListener != null) {
                mOnItemGoodsSpecListener.onItemGoodsSpec(specModel);
            }

            return false;
        });


    }


    /**
     * Optional callback. It stays null until setOnItemGoodsSpecListener is called, and tag clicks
     * check for null before using it.
     */
    private OnItemGoodsSpecListener mOnItemGoodsSpecListener;

    public void setOnItemGoodsSpecListener(OnItemGoodsSpecListener onItemGoodsSpecListener) {
        mOnItemGoodsSpecListener = onItemGoodsSpecListener;
    }

    public interface OnItemGoodsSpecListener {
        void onItemGoodsSpec(SpecModel specModel);
    }


    /**
     * Takes the interface types, so it works for any group model. It clears all values and then
     * selects one.
     */
    public void singleSelected(IGoodsSpecModel goodsSpecModel, ISpecModel model) {
        for (ISpecModel specModel : goodsSpecModel.specList()) {
            specModel.setSelected(false);
        }

        model.setSelected(true);
        notifyDataSetChangedWrapper();
    }


    /**
     * Flips one value's flag and leaves the others in its group untouched.
     */
    public void toggleSelected(ISpecModel model) {
        model.setSelected(!model.isSelected());
        notifyDataSetChangedWrapper();
    }

}
