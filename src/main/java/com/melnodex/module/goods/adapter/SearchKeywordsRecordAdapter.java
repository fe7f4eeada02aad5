/*
 * Shows search record groups, each with a title, an optional clear icon and its keywords as tags.
 * Tapping a tag passes the keyword text to an optional listener. fillData either builds a tag
 * adapter or empties the flow layout, because rows are recycled and a row without keywords must
 * not keep the tags or click handler of a previous record.
 */
package com.melnodex.module.goods.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.module.goods.model.SearchRecord;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchKeywordsRecordAdapter extends BaseRecyclerViewAdapter<SearchRecord> {

    public SearchKeywordsRecordAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_search_keywords_record);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, SearchRecord item) {
        helper.setText(R.id.tv_title, item.getTitle());
        TagFlowLayout flowLayout = helper.getView(R.id.id_flowlayout);
        //记录清除
        if (item.isClear()) {
            helper.setVisibility(R.id.iv_clean, View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so the title layout does not shift between rows.
            helper.setVisibility(R.id.iv_clean, View.INVISIBLE);
        }
        //记录tag
        if (!item.getSearchKeyword().isEmpty()) {
            flowLayout.setAdapter(new TagAdapter<String>(item.getSearchKeyword()) {
                @Override
                public View getView(FlowLayout parent, int position, String keyword) {
                    TextView textView = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_search_record_tag, parent, false);
                    textView.setText(keyword);
                    return textView;
                }
            });

            // The clear icon's child click is only registered in this branch, so rows without
            // keywords do not register it.
            helper.setItemChildClickListener(R.id.iv_clean);

            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (mOnTagClickListener != null) {
                        // position indexes the same keyword list the TagAdapter shows. Returning
                        // true marks the tap as handled.
                        mOnTagClickListener.onTagClick(item.getSearchKeyword().get(position));
                    }
                    return true;
                }
            });
        } else {
            // Removes tags and the click handler that a recycled row might still hold from an
            // earlier record.
            flowLayout.removeAllViews();
            flowLayout.setOnTagClickListener(null);
        }
    }

    /**
     * Optional callback that receives the tapped keyword. It is null until setOnTagClickListener
     * is called.
     */
    OnTagClickListener mOnTagClickListener;

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public interface OnTagClickListener {
        void onTagClick(String keyword);
    }
}
