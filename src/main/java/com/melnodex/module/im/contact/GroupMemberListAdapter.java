/*
 * Binds one group member per grid cell, showing a name, an avatar and a selection checkmark. The
 * name starts as the member's own name and is swapped for the group name card when the IM SDK
 * returns one for groupId. Lookups use whatever groupId holds at bind time. The photo view carries
 * the bound member id as a tag, so the name-card callback can tell whether the cell has since been
 * reused for another member. Checkmark visibility and state come from the model flags, which the
 * owning fragment toggles.
 */
package com.melnodex.module.im.contact;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.im.model.ImGroupMember;
import com.melnodex.utils.LoginInfoHolder;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.wiao.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberListAdapter extends BaseRecyclerViewAdapter<ImGroupMember> {
    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /**
     * Read on every bind when the name card is requested, and set by the owning fragment once it
     * has read its arguments.
     */
    private String groupId;

    public GroupMemberListAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.group_member_list_item_layout);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, ImGroupMember model) {
        List<String> idList = new ArrayList<>();
        idList.add(model.getId());
        // Every bind asks for this member's group name card asynchronously. The model's name is
        // shown until the callback arrives, and an error keeps it.
        helper.setText(R.id.tv_group_member_name, model.getName());
        // The member id is stored on the photo view, keyed by the name view's id, so the callback
        // below can compare it with its own model id.
        helper.getImageView(R.id.iv_group_member_photo).setTag(R.id.tv_group_member_name, model.getId());
        TIMGroupManager.getInstance().getGroupMembersInfo(groupId, idList, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                // If the cell was rebound to another member while the request ran, it holds a
                // different tag. The stale result is then dropped instead of overwriting the newer
                // name.
                if (!StringUtil.isEqual(model.getId(), (String) helper.getImageView(R.id.iv_group_member_photo).getTag(R.id.tv_group_member_name))) {
                    return;
                }
                if (timGroupMemberInfos != null && timGroupMemberInfos.size() > 0) {
                    String nameCard = timGroupMemberInfos.get(0).getNameCard();
                    if (!StringUtil.isEmpty(nameCard)) {
                        helper.setText(R.id.tv_group_member_name, nameCard);
                    } else {
                        helper.setText(R.id.tv_group_member_name, model.getName());
                    }

                } else {
                    helper.setText(R.id.tv_group_member_name, model.getName());
                }
            }
        });
        String photo = model.getPhoto();
        ImageView imageView = helper.getImageView(R.id.iv_group_member_photo);

        if (model.isShowSelect()) {
            helper.setVisibility(R.id.iv_select, View.VISIBLE);
        } else {
            helper.setVisibility(R.id.iv_select, View.INVISIBLE);
        }

        if (model.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_common_check_selected);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.ic_un_select);
        }

        // The logged-in user's own entry never shows the checkmark, whatever the flags say. It is
        // matched by comparing the member id with the user's phone, and the fragment also refuses
        // to toggle it.
        if (StringUtil.isEqual(model.getId(), LoginInfoHolder.newInstance().getUser().getPhone())) {
            helper.setVisibility(R.id.iv_select, View.INVISIBLE);
        }


        if (!StringUtil.isEmpty(photo)) {
            // A relative photo path gets the fixed profile base URL prepended, so "/a.jpg" becomes
            // that base followed by "/a.jpg". Values that already start with "http" load as they
            // are, and an empty photo falls back to the default avatar.
            if (!photo.startsWith("http")) {
                photo = "http://files.example:8888/profile" + photo;

            }
            ImageLoader.with(mContext).url(photo).rectRoundCorner(10).into(imageView);
        } else {
            ImageLoader.with(mContext).res(R.mipmap.ic_default_avatar).rectRoundCorner(10).into(imageView);
        }

    }
}
