/*
 * Shows a dropdown list of plain strings under an anchor view and reports the tapped string
 * through a callback. The constructor wraps each string in a TypeBean. initView then builds a
 * CommonPopupWindow from the popup layout, binds a TypeSelectAdapter over that same list and
 * installs a click handler. The TypeBean select flags are the shared state: show() marks the entry
 * equal to a given text before displaying, and a tap marks that row, refreshes the list, fires the
 * callback and dismisses.
 */
package com.melnodex.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.melnodex.base.R;
import com.melnodex.base.adapter.CommonAdapter;
import com.melnodex.base.adapter.ViewHolder;
import com.melnodex.base.model.TypeBean;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.utils.lgi.MyCallBack;

import java.util.ArrayList;
import java.util.List;

public class BaseListPopupWindow {

    CommonPopupWindow popupWindow;
    /**
     * The adapter holds this same list, so flag changes only need notifyDataSetChanged to redraw.
     */
    List<TypeBean> list = new  ArrayList<>();
    Activity activity;
    ListView lv_type;
    TypeSelectAdapter adapter;
    MyCallBack.click click;
    View anchorView;
    public BaseListPopupWindow(Activity activity, View anchorView, String[] strings, MyCallBack.click click) {
        this.activity = activity;
        this.click = click;
        this.anchorView = anchorView;
        for (int i = 0;i< strings.length;i++){
            list.add(new TypeBean(strings[i]));
        }
        initView();
    }
    /**
     * This is the index of the longest non-null text, set in initView. Ties keep the earlier entry
     * because the comparison is strict, so ["ab","xyz","uvw"] gives 1. With an empty list or
     * all-null texts it stays 0.
     */
    int maxPosition=0;
    protected void initView() {
        int maxlong = 0;
        for (int i =0;i<list.size();i++){
            if (list.get(i).getText()!=null)
            if (list.get(i).getText().length() > maxlong){
                maxlong = list.get(i).getText().length();
                maxPosition = i;
            }
        }

        popupWindow = new CommonPopupWindow(R.layout.popup_window_base_list, activity);
        // This replaces the MATCH_PARENT width that CommonPopupWindow sets by default, so the
        // popup is only as wide as its content.
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        lv_type = popupWindow.getView(R.id.lv_type);
        adapter = new TypeSelectAdapter(activity, list);
        lv_type.setAdapter(adapter);

        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // All flags are cleared first so exactly one row ends up selected.
                for (int i = 0;i<list.size();i++){
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                click.click(list.get(position).getText());
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Returns the width of the single glyph "1" at the given text size, measured with a fresh
     * default Paint.
     */
    public float getCharacterWidth( float size) {
        Paint mPaint = new Paint();
        mPaint.setTextSize(size);
        return mPaint.measureText("1");

    }

    /**
     * Returns the pixel width of the text bounds of the longest entry (maxPosition), measured with
     * a fresh Paint at its default text size. The list must be non-empty and that entry non-null.
     */
    public float getCharacterWidth() {
        Paint mPaint = new Paint();
        Rect rect = new Rect();
        mPaint.getTextBounds(list.get(maxPosition).getText(),0,list.get(maxPosition).getText().length(),rect);
        final int width = rect.width();
        final int height = rect.height();
        return width;

    }

    public void show(String text){
        // A null or empty text leaves the current selection as it is. A text that matches no entry
        // clears every flag.
        if (!TextUtils.isEmpty(text)){
            for (int i = 0;i<list.size();i++){
                if (text.equals(list.get(i).getText())){
                    list.get(i).setSelect(true);
                }else{
                    list.get(i).setSelect(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
        popupWindow.showAsDropDown(anchorView, 0, 0);
    }



    public class TypeSelectAdapter extends CommonAdapter<TypeBean> {

        public TypeSelectAdapter(Context context, List<TypeBean> data) {
            super(context, data, R.layout.item_select_type);
        }

        @Override
        public void convert(ViewHolder holder, TypeBean typeBean, int position) {
            TextView tv_text = holder.getView(R.id.tv_text);
            ImageView img = holder.getView(R.id.img);
            setText(tv_text, typeBean.getText());
            // The selected row gets an opaque blue text colour and a visible check image.
            // INVISIBLE rather than GONE keeps the image's space, so the text does not shift
            // between the two states.
            if (typeBean.isSelect()) {
                tv_text.setTextColor(0xff2F9BFE);
                img.setVisibility(View.VISIBLE);
            } else {
                tv_text.setTextColor(UIUtil.getColor(R.color.black));
                img.setVisibility(View.INVISIBLE);
            }

        }
    }

}
