/*
 * Shows each spec group as a name plus a flow of value tags. Tapping an unselected value makes it
 * the only selected value in its group, and tapping a selected one clears it. Selection lives on
 * the SpecModel objects themselves, so rebinding a row redraws it from model state. The click
 * handler changes the models, then refreshes both the row's tag adapter and the whole list.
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
import com.melnodex.module.goods.model.ISpecModel;
import com.melnodex.module.goods.model.SpecModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DownMenuGoodsSpecAdapter extends BaseRecyclerViewAdapter<GoodsSpecModel> {

    public DownMenuGoodsSpecAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_goods_spec);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, GoodsSpecModel item) {
        helper.setText(R.id.tv_name, item.specName());

        TagFlowLayout flowLayout = helper.getView(R.id.flow_layout);
        // A new TagAdapter is built over the group's specList on every bind, and its getView
        // inflates a fresh tag view for each value.
        TagAdapter<SpecModel> adapter = new TagAdapter<SpecModel>(item.specList()) {
            @Override
            public View getView(FlowLayout parent, int position, SpecModel item) {
                TextView textView = (TextView) LayoutInflater.from(flowLayout.getContext())
                        .inflate(R.layout.item_spec, flowLayout, false);

                if (item.isSelected()) {
                    textView.setBackground(flowLayout.getContext().getResources().getDrawable(R.drawable.shape_spec_selected));
                    textView.setBackgroundResource(R.drawable.shape_spec_selected);
                    textView.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    textView.setBackgroundResource(R.drawable.shape_spec_normal);
                    textView.setTextColor(mContext.getResources().getColor(R.color.textSecondary));
                }

                textView.setText(item.value());
                return textView;
            }
        };

        flowLayout.setAdapter(adapter);
        // position1 indexes the same specList the TagAdapter was built on, so the tapped tag and
        // the model line up. Returning false leaves the click to the flow layout's own handling.
        flowLayout.setOnTagClickListener((view, position1, parent) -> {
            SpecModel specModel1 = item.specList().get(position1);
            //未选中则单选，已选中则取消选中
            if (!specModel1.isSelected()) {
                singleSelected(item, specModel1);
            } else {
                toggleSelected(specModel1);
            }
            adapter.notifyDataChanged();
            return false;
        });
    }


    /**
     * Clears every value in the group, then selects one. Example: with values A, B and C where A
     * is selected, tapping C leaves only C selected.
     */
    public void singleSelected(GoodsSpecModel goodsSpecModel, SpecModel model) {
        for (ISpecModel specModel : goodsSpecModel.specList()) {
            specModel.setSelected(false);
        }

        model.setSelected(true);
        notifyDataSetChangedWrapper();
    }


    /**
     * Only reached from the listener for a value that is already selected, so it deselects it and
     * can leave the group with no selection.
     */
    public void toggleSelected(SpecModel model) {
        model.setSelected(!model.isSelected());
        notifyDataSetChangedWrapper();
    }

}
