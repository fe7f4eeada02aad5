/*
 * Binds one contact row in the group-creation picker. The row shows a check icon for the selected
 * flag, half opacity for gray contacts, the target text as the name, and a circular avatar. The
 * avatar comes from the friend customer's head value. A missing customer or an empty head falls
 * back to the default avatar resource, and a head that does not start with "http" is first passed
 * through MyUtils.getImgUrl.
 */
package com.melnodex.module.im.contact;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.im.model.ImContactCustomer;
import com.melnodex.module.im.model.ImContactInfo;
import com.melnodex.utils.MyUtils;
import com.wiao.imageloader.loader.ImageLoader;

public class CreateGroupContactAdapter extends BaseRecyclerViewAdapter<ImContactInfo> {

    public CreateGroupContactAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_create_group_contact);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, ImContactInfo model) {
        // Both states set the icon explicitly because row views are recycled. Setting only the
        // selected case would leave the previous contact's check on a reused view.
        if(model.isSelected()){
            helper.setImageResource(R.id.item_im_contact_select, R.mipmap.ic_common_check_selected);
        }else {
            helper.setImageResource(R.id.item_im_contact_select, R.mipmap.ic_un_select);
        }

        // Gray rows are still bound, only faded to 0.5. Alpha is reset to 1.0 otherwise so a
        // recycled view does not stay faded.
        if(model.isGray()){
            helper.getConvertView().setAlpha(0.5f);
        }else{
            helper.getConvertView().setAlpha(1.0f);
        }
        helper.setText(R.id.item_im_contact_name, StringUtil.getText(model.getTarget()));

        ImContactCustomer imContactCustomer = model.getFriendCustomer();
        // Starts empty so that a null customer takes the default-avatar branch below instead of
        // failing.
        String head = "";
        if(imContactCustomer != null){
            head = imContactCustomer.getHead();
        }

        ImageView imageView = helper.getImageView(R.id.item_im_contact_img);
        if(TextUtils.isEmpty(head)){
            ImageLoader.with(mContext)
                    .res(R.mipmap.ic_default_avatar)
                    .asCircle()
                    .placeHolder(R.mipmap.ic_default_avatar)
                    .into(imageView);
        }else{
            if(!head.startsWith("http")){
                head = MyUtils.getImgUrl(head);
            }
            ImageLoader.with(mContext)
                    .url(head)
                    .asCircle()
                    .placeHolder(R.mipmap.ic_default_avatar)
                    .into(imageView);
        }
    }
}
