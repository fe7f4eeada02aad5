/*
 * Binds each contact row, showing the name from the target text and a circular avatar chosen case
 * by case. The "新的朋友" (New friends) entry shows a fixed add icon. The contact whose friend id is
 * "ydd_service" takes its avatar from the IM SDK profile, either cached or fetched. Every other
 * contact uses the friend customer's head image, or the default avatar when there is none. The
 * bound model is tagged on the avatar view so the profile fetch can tell whether the row still
 * shows the same contact.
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
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.wiao.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录
 */

public class ImContactAdapter extends BaseRecyclerViewAdapter<ImContactInfo> {


    public ImContactAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_im_contact);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, ImContactInfo model) {
        String target = model.getTarget();
        helper.setText(R.id.item_im_contact_name, StringUtil.getText(target));

        ImContactCustomer friendCustomer = model.getFriendCustomer();
        // Head stays empty when there is no friend customer, which leads to the default avatar
        // below.
        String head = "";
        boolean isNewFriend = "新的朋友".equals(target);
        if (friendCustomer != null) {
            head = friendCustomer.getHead();
        }
        ImageView img = helper.getImageView(R.id.item_im_contact_img);
        // The tag is the model itself, and the fetch callback compares it by reference.
        img.setTag(R.id.item_im_contact_img, model);
        if (isNewFriend) {
            ImageLoader.with(mContext).res(R.mipmap.ic_im_add_head).asCircle()
                    .placeHolder(R.mipmap.ic_default_avatar).into(img);
        } else if ("ydd_service".equals(model.getFriendId())) {
            // The locally cached profile is used when present. Otherwise the profile is fetched
            // and the avatar is loaded in the callback. Until then, and on error or an empty result,
            // the default avatar is shown.
            TIMUserProfile timUserProfile = TIMFriendshipManager.getInstance().queryUserProfile("ydd_service");
            if(timUserProfile==null){
                // The default avatar is set first so a reused row does not keep a previous
                // contact's image while the fetch runs.
                ImageLoader.with(mContext).res(R.mipmap.ic_default_avatar).asCircle()
                        .placeHolder(R.mipmap.ic_default_avatar).into(img);
                List<String> identifiers = new ArrayList<>();
                identifiers.add("ydd_service");
                TIMFriendshipManager.getInstance().getUsersProfile(identifiers, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                        if (timUserProfiles != null && timUserProfiles.size() > 0
                                && img.getTag(R.id.item_im_contact_img) == model) {
                            // The face URL is appended to the fixed profile base URL without the
                            // "http" check used for other contacts.
                            ImageLoader.with(mContext).url("http://files.example:8888/profile"+timUserProfiles.get(0).getFaceUrl())
                                    .asCircle().placeHolder(R.mipmap.ic_default_avatar).into(img);
                        }
                    }
                });
            }else{
                ImageLoader.with(mContext).url("http://files.example:8888/profile"+timUserProfile.getFaceUrl())
                        .asCircle().placeHolder(R.mipmap.ic_default_avatar).into(img);
            }

        } else {
            if (TextUtils.isEmpty(head)) {
                ImageLoader.with(mContext).res(R.mipmap.ic_default_avatar).asCircle()
                        .placeHolder(R.mipmap.ic_default_avatar).into(img);
            } else {
                // A head without an "http" prefix is turned into a full URL by MyUtils.getImgUrl,
                // and any other head loads as given.
                if (!head.startsWith("http")) {
                    head = MyUtils.getImgUrl(head);
                }
                ImageLoader.with(mContext).url(head).asCircle()
                        .placeHolder(R.mipmap.ic_default_avatar).into(img);
            }
        }

    }
}
