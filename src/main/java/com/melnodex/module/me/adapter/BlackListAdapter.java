/*
 * Binds blocked-contact entries into the shared contact row layout. Each row shows a name, a
 * circular avatar and a remove button, and clicks on that button are reported through the base
 * adapter's item-child click listener.
 */
package com.melnodex.module.me.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.im.model.ImBlackInfo;
import com.wiao.imageloader.loader.ImageLoader;

public class BlackListAdapter extends BaseRecyclerViewAdapter<ImBlackInfo> {


    public BlackListAdapter(RecyclerView mRecyclerView) {
        super(mRecyclerView, R.layout.item_im_mobile_contact);
    }

    @Override
    protected void fillData(BaseViewHolderHelper viewHolderHelper, int position, ImBlackInfo mobileInfo) {
        // The name starts as getCustomerBlack() and is replaced by the nested customer's nickname
        // when that object exists. Without it, logo stays empty and the default avatar is shown.
        String name = mobileInfo.getCustomerBlack();
        String logo = "";
        ImBlackInfo.BlackCustomer blackCustomer = mobileInfo.getBlackCustomer();
        if (blackCustomer != null) {
            name = blackCustomer.getNickName();
            logo = blackCustomer.getHead();
        }
        viewHolderHelper.setText(R.id.item_im_contact_name, StringUtil.getText(name));
        // The button reads "移除" (remove). Its text colour and background are set on every bind, so
        // a recycled row never keeps older styling.
        viewHolderHelper.setText(R.id.item_im_contact_add, "移除");
        viewHolderHelper.setTextColorRes(R.id.item_im_contact_add, R.color.white);
        viewHolderHelper.setItemChildClickListener(R.id.item_im_contact_add);
        viewHolderHelper.setBackgroundRes(R.id.item_im_contact_add, R.mipmap.ic_im_add_btn);
        ImageView imageView = viewHolderHelper.getImageView(R.id.item_im_contact_img);
        // A null or empty logo loads the default avatar resource, which is also the placeholder
        // image.
        if (TextUtils.isEmpty(logo)) {
            ImageLoader.with(mContext).res(R.mipmap.ic_default_avatar).asCircle().placeHolder(R.mipmap.ic_default_avatar).into(imageView);
        } else {
            // relative avatar paths are resolved against the profile server
            if (!logo.contains("http")) {
                // The check looks for "http" anywhere in the string, so https links pass through
                // unchanged. A value such as "/img/1.png" is appended directly after the fixed
                // profile base, which means it must start with a slash.
                logo = "http://www.app-host.example:8888/profile" + logo;
            }
            ImageLoader.with(mContext).url(logo).asCircle().placeHolder(R.mipmap.ic_default_avatar).into(imageView);

        }


    }


}
