// Stand-in for the com.wihaohao PageGridView library (not served by any registry): shows its items as a grid split
// into pages that swipe sideways (numColumns per row, pageSize per page; defaults 4 and 8) and reports a tap with
// the item's position in the data. Each cell is inflated from the layout named by the itemView attribute and
// filled by ItemModel.setItemView; without it a cell is an icon over a name (ItemModel.setIcon/getItemName).
package com.wihaohao;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageGridView<T extends PageGridView.ItemModel> extends LinearLayout {

    public interface ItemModel {
        String getItemName();

        void setIcon(ImageView imageView);

        void setItemView(View itemView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager mPager;
    private final List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private int mItemView;
    private int mNumColumns = 4;
    private int mPageSize = 8;

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        if (attrs != null) {
            // Read by name, so this stand-in needs no R class of its own (declared in values/stubs_attrs.xml).
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("itemView".equals(name)) mItemView = attrs.getAttributeResourceValue(i, 0);
                else if ("numColumns".equals(name)) mNumColumns = Math.max(1, attrs.getAttributeIntValue(i, 4));
                else if ("pageSize".equals(name)) mPageSize = Math.max(1, attrs.getAttributeIntValue(i, 8));
            }
        }
        mPager = new WrapHeightPager(context);
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setData(List<T> data) {
        mData.clear();
        if (data != null) mData.addAll(data);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (mData.size() + mPageSize - 1) / mPageSize;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int page) {
                View view = buildPage(page);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int page, Object object) {
                container.removeView((View) object);
            }
        });
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private View buildPage(int page) {
        LinearLayout pageView = new LinearLayout(getContext());
        pageView.setOrientation(VERTICAL);
        int first = page * mPageSize;
        int last = Math.min(first + mPageSize, mData.size());
        LinearLayout row = null;
        for (int position = first; position < last; position++) {
            if ((position - first) % mNumColumns == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(mNumColumns);
                pageView.addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            View cell = buildCell(row, mData.get(position));
            final int clicked = position;
            cell.setOnClickListener(v -> {
                if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(clicked);
            });
            row.addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        return pageView;
    }

    private View buildCell(ViewGroup row, T item) {
        if (mItemView != 0) {
            View cell = LayoutInflater.from(getContext()).inflate(mItemView, row, false);
            item.setItemView(cell);
            return cell;
        }
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(8);
        cell.setPadding(0, pad, 0, pad);
        ImageView icon = new ImageView(getContext());
        item.setIcon(icon);
        cell.addView(icon, new LayoutParams(dp(40), dp(40)));
        TextView name = new TextView(getContext());
        name.setGravity(Gravity.CENTER);
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        name.setText(item.getItemName());
        cell.addView(name, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        item.setItemView(cell);
        return cell;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** A ViewPager as tall as its tallest page when its height is not fixed. */
    private static class WrapHeightPager extends ViewPager {
        WrapHeightPager(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) return;
            int height = 0;
            int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
