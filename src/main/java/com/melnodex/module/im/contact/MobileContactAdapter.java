/*
 * Binds ImContactInfo rows for a phone-contact list: a name from getTarget, an add button whose
 * label, text color and background follow isSelected, and a circular avatar. A row named exactly
 * "添加陌生联系人" is the add-stranger entry: its button is hidden and a fixed add icon replaces the
 * avatar.
 */
package com.melnodex.module.im.contact;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.im.model.ImContactCustomer;
import com.melnodex.module.im.model.ImContactInfo;
import com.wiao.imageloader.loader.ImageLoader;

public class MobileContactAdapter extends BaseRecyclerViewAdapter<ImContactInfo> {

    public MobileContactAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_im_mobile_contact);
    }

    @Override
    protected void fillData(BaseViewHolderHelper vh, int position, ImContactInfo item) {
        String name = item.getTarget();
        vh.setText(R.id.item_im_contact_name, StringUtil.getText(name));
        //添加陌生联系人项，不需要显示添加按钮
        boolean isAddMobileContact = "添加陌生联系人".equals(name);
        vh.setVisibility(R.id.item_im_contact_add, isAddMobileContact ? View.GONE : View.VISIBLE);
        boolean isSelected = item.isSelected();
        vh.setText(R.id.item_im_contact_add, isSelected ? "已添加" : "添加");
        vh.setTextColorRes(R.id.item_im_contact_add, isSelected ? R.color.grey : R.color.white);
        if (isSelected) {
            vh.setBackgroundColorRes(R.id.item_im_contact_add, R.color.transparent);
        } else {
            // Only unselected rows register the button click; selected rows get a transparent
            // background with the grey "已添加" label.
            vh.setItemChildClickListener(R.id.item_im_contact_add);
            vh.setBackgroundRes(R.id.item_im_contact_add, R.mipmap.ic_im_add_btn);
        }
        // With no customer or an empty head, the default avatar resource is loaded instead of a
        // URL.
        String imgUrl = "";
        ImContactCustomer imContactCustomer = item.getFriendCustomer();
        if (imContactCustomer != null) {
            imgUrl = imContactCustomer.getHead();
        }
        ImageView imageView = vh.getImageView(R.id.item_im_contact_img);
        if (isAddMobileContact) {
            ImageLoader.with(mContext).res(R.mipmap.ic_im_add_head).asCircle().placeHolder(R.mipmap.ic_im_add_head).into(imageView);
        } else if (!TextUtils.isEmpty(imgUrl)) {
            ImageLoader.with(mContext).url(imgUrl).asCircle().placeHolder(R.mipmap.ic_default_avatar).into(imageView);
        } else {
            ImageLoader.with(mContext).res(R.mipmap.ic_default_avatar).asCircle().placeHolder(R.mipmap.ic_default_avatar).into(imageView);
        }
    }
}
