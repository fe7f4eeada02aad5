/*
 * Shows a closable banner of warning notices inside a ViewFlipper in a container view passed in by
 * the caller. The constructor makes the container visible, wires the close button and renders the
 * list. Closing the banner hides the container and posts a WarningShowMode event on RxBus.
 * Rendering inflates one text item per notice. It hides the container when there are no notices.
 * Tapping the flipper passes the notice currently shown to selectObject. setBaseJPNoticeBeanList
 * swaps in a new list and renders it again.
 */
package com.melnodex.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.melnodex.base.R;
import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.model.WarningShowMode;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.utils.lgi.L;
import com.melnodex.base.utils.lgi.MyCallBack;

import java.util.List;

public class WarningView {
    /**
     * Notice type codes that getBackColor maps to a background colour.
     */
    public static final int typeAbnormal = 1;
    public static final int typeLifeSaving = 2;
    public static final int typeWeather = 3;
    private MyCallBack.selectObject selectObject;
    private MyCallBack.slectClick slectClick;
    private Context context;
    private View view;
    private ViewFlipper flipper;
    private View flipper_container;
    private View img_exception_close;
    private int type;
    private List<BaseJPNoticeBean> baseJPNoticeBeanList;


    public WarningView(Context context, View view, List<BaseJPNoticeBean> baseJPNoticeBeanList, MyCallBack.selectObject selectObject) {
        this.context = context;
        this.view = view;
        this.baseJPNoticeBeanList = baseJPNoticeBeanList;
        this.selectObject = selectObject;
        initView();
    }

    @SuppressLint("CheckResult")
    private void initView() {
        // The container is shown first; showNotice hides it again if the list is null or empty.
        view.setVisibility(View.VISIBLE);
        flipper = (ViewFlipper) view.findViewById(R.id.flipper);
        img_exception_close = view.findViewById(R.id.img_exception_close);
        img_exception_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.setVisibility(View.GONE);
                // Lets RxBus subscribers react to the banner being closed by the user.
                RxBus.send(new WarningShowMode("Warningget_close"));
            }
        });
        showNotice();
    }


    private void showNotice() {
        // Clears earlier items so that rendering again, for example from setBaseJPNoticeBeanList,
        // does not add the same notices twice.
        flipper.removeAllViews();
        L.i("baseJPNoticeBeanList:" + (baseJPNoticeBeanList == null ? 0 : baseJPNoticeBeanList.size()));
        for (int i = 0; baseJPNoticeBeanList != null && i < baseJPNoticeBeanList.size(); i++) {
            BaseJPNoticeBean baseJPNoticeBean = baseJPNoticeBeanList.get(i);
            View v = View.inflate(context, R.layout.flipper_item_layout, null);
            TextView text_notice = (TextView) v.findViewById(R.id.flipper_item);
            text_notice.setText(baseJPNoticeBean.getMsg());
            // Each item gets the typeLifeSaving colour, whatever notice it holds.
            text_notice.setBackgroundColor(getBackColor(WarningView.typeLifeSaving));
            flipper.addView(v);

            // The listener is set on the flipper itself, once per item, so the last one set is
            // kept. Items are added in list order, so the shown child's index is also its list
            // index: if the third item is showing, index 2 gives baseJPNoticeBeanList.get(2).
            flipper.setOnClickListener((view) -> {
                int disPlayIndex = flipper.getDisplayedChild();
                if (selectObject != null) {
                    selectObject.click(baseJPNoticeBeanList.get(disPlayIndex));
                }
            });
        }
        // A null or empty list hides the whole container, including the close button.
        if(baseJPNoticeBeanList == null || baseJPNoticeBeanList.size() == 0){
            setVisibility(View.GONE);
        }else{
            setVisibility(View.VISIBLE);
        }
    }

    private void initData() {

    }

    public void setSlectClick(MyCallBack.slectClick slectClick) {
        this.slectClick = slectClick;
    }

    public void setVisibility(int status) {
        view.setVisibility(status);
    }

    public void setBackgroundColor(int color) {
        view.setBackgroundColor(color);
    }

    /**
     * Only typeWeather gives yellow; typeAbnormal, typeLifeSaving and any unknown code all give
     * red.
     */
    public int getBackColor(int type) {
        int left_color_res;
        switch (type) {
            case WarningView.typeAbnormal:
                left_color_res = UIUtil.getColor(R.color.warning_red);
                break;
            case WarningView.typeLifeSaving:
                left_color_res = UIUtil.getColor(R.color.warning_red);
                break;
            case WarningView.typeWeather:
                left_color_res = UIUtil.getColor(R.color.warning_yellow);
                break;
            default:
                left_color_res = UIUtil.getColor(R.color.warning_red);
                break;
        }
        return left_color_res;
    }

    /**
     * The argument replaces the list held. A null or empty argument hides the view. Otherwise
     * showNotice renders the new list.
     */
    public void setBaseJPNoticeBeanList(List<BaseJPNoticeBean> baseJPNoticeBeanList) {
        this.baseJPNoticeBeanList = baseJPNoticeBeanList;

        if(baseJPNoticeBeanList == null || baseJPNoticeBeanList.size() == 0){
            setVisibility(View.GONE);
        }else{
            showNotice();
        }
    }
}
