/*
 * Lists supply and demand types as tags whose look follows each item's own selected flag. It
 * supports a single-select tap, select all or none, collecting the selected items and finding a
 * category's first row. Selection is kept on the items and not in mCheckedPosition, so
 * getSelectedData reads the same flags that fillData draws.
 */
package com.melnodex.module.goods.adapter;

import android.support.v7.widget.RecyclerView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.module.goods.model.SupplyDemandType;

import java.util.ArrayList;
import java.util.List;

public class DownMenuGoodsTypeAdapter extends BaseRecyclerViewAdapter<SupplyDemandType> {

    public DownMenuGoodsTypeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_down_menu_goods_type);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, SupplyDemandType item) {
        helper.setText(R.id.tv_name, item.name());
        if (item.isSelected()) {
            helper.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_spec_selected);
            helper.getTextView(R.id.tv_name).setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_spec_normal);
            helper.getTextView(R.id.tv_name).setTextColor(mContext.getResources().getColor(R.color.textPrimary));
        }
    }


    /**
     * 单选
     * @param item 要切换选中状态的类型
     */
    public void toggleSelected(SupplyDemandType item){
        // Clearing every flag first means the flip then sets the tapped item to selected when that
        // item is in mData. Tapping an already selected item therefore keeps it selected.
        for(SupplyDemandType demandType : this.mData) demandType.isSelected = false;

        item.setSelected(!item.isSelected());
        notifyDataSetChanged();
    }

    /**
     * 全选 or 全不选
     * @param item true全选，false全不选
     */
    public void allSelected(boolean item){
        // Writes the same flag to every item and then redraws all rows.
        for(SupplyDemandType demandType : this.getData()) demandType.setSelected(item);
        notifyDataSetChanged();
    }


    /**
     * Returns a new list in list order. It is empty when nothing is selected.
     */
    public List<SupplyDemandType> getSelectedData(){
        List<SupplyDemandType> list = new ArrayList<>();
        for(SupplyDemandType demandType : this.getData()) {
            if(demandType.isSelected) list.add(demandType);
        }

        return list;
    }



    /**
     * 根据分类id获取第一个出现id在列表的位置
     * @param categoryId 分类id
     * @return 位置，未找到返回-1
     */
    public int getFirstPositionByCategoryId(String categoryId){
        // Linear scan that returns the first match. Unlike the category lookup, it returns -1 when
        // nothing matches, so callers must check for that before using the result as an index.
        int size = getItemCount();
        for(int i = 0; i < size; i++) {
            if(getItem(i).categoryId().equals(categoryId)) {
                return i;
            }
        }
        return -1;
    }
}
