/*
 * Shows supply and demand types with an image and a check mark at the base adapter's checked
 * position. It can map a type, or a category id, back to a row index.
 */
package com.melnodex.module.goods.adapter;

import android.support.v7.widget.RecyclerView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.module.goods.model.SupplyDemandType;
import com.wiao.imageloader.loader.ImageLoader;

public class GoodsTypeAdapter extends BaseRecyclerViewAdapter<SupplyDemandType> {

    public GoodsTypeAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_goods_type);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, SupplyDemandType item) {
        helper.setText(R.id.tv_name, item.name());

        if (mCheckedPosition == position) {
            helper.setImageResource(R.id.iv_selected, R.mipmap.ic_common_check_selected);
        } else {
            // Resource 0 clears the check mark, so recycled rows do not keep it.
            helper.setImageResource(R.id.iv_selected, 0);
        }


        ImageLoader
                .with(mContext).url(item.url()).rectRoundCorner(5)
                .placeHolder(R.drawable.ic_defualt_loading)
                .into(helper.getImageView(R.id.iv_img));
    }


    /**
     * 返回与给定类型id相同的项在列表中的位置
     *
     * @param demandType 要查找的类型
     * @return 位置，未找到返回0
     */
    public int getSelectedItem(SupplyDemandType demandType){
        // Matches on id, so the given object need not be the same instance as the list item. A
        // missing id returns 0, the same as the first row, and a null id throws on equals.
        for(int i = 0; i < mData.size();i++){
            String id = demandType.id;
            if(id.equals(mData.get(i).id)){
                return  i;
            }
        }


        return 0;
    }

    /**
     * 根据分类id获取第一个出现id在列表的位置
     * @param categoryId 分类id
     * @return 位置，未找到返回-1
     */
    public int getFirstPositionByCategoryId(String categoryId){
        // Returns -1 when nothing matches, unlike getSelectedItem, which returns 0.
        int size = getItemCount();
        for(int i = 0; i < size; i++) {
            if(getItem(i).categoryId().equals(categoryId)) {
                return i;
            }
        }
        return -1;
    }

}
