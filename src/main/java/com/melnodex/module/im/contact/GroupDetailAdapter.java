/*
 * Binds one group member tile with a name and an avatar; entries with level -1 or -2 show add or
 * remove icons instead of a photo. The nickname shows at once, then the member's group info is
 * fetched asynchronously and replaces it with the name card when that is non-empty. Each lookup
 * uses whatever groupId holds, so setGroupId should run before the list binds.
 */
package com.melnodex.module.im.contact;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.base.utils.StringUtil;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.wiao.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailAdapter extends BaseRecyclerViewAdapter<TIMUserProfile> {

    private String groupId;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public GroupDetailAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.group_member_item_layout);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, TIMUserProfile model) {
        // One SDK lookup per bind, for this single member, so the group name card can take
        // precedence over the nickname. On error the name view keeps the nickname.
        helper.setText(R.id.tv_group_member_name, model.getNickName());
        // Tags the photo view with this bind's member id, using the name view's id only as the tag
        // key. A recycled view gets a new tag on the next bind.
        helper.getImageView(R.id.iv_group_member_photo).setTag(R.id.tv_group_member_name, model.getIdentifier());
        List<String> list = new ArrayList<>();
        list.add(model.getIdentifier());
        TIMGroupManager.getInstance().getGroupMembersInfo(groupId, list, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                // A late reply for a view that has since been rebound to another member is
                // dropped, so it cannot overwrite that member's name.
                if (!TextUtils.equals(model.getIdentifier(), (String) helper.getImageView(R.id.iv_group_member_photo).getTag(R.id.tv_group_member_name))) {
                    return;
                }
                // An empty or null result, or an empty name card, writes the nickname again.
                if (timGroupMemberInfos != null && timGroupMemberInfos.size() > 0) {
                    TIMGroupMemberInfo memberInfo = timGroupMemberInfos.get(0);
                    String nameCard = memberInfo.getNameCard();
                    if (!StringUtil.isEmpty(nameCard)) {
                        helper.setText(R.id.tv_group_member_name, nameCard);
                    }else {
                        helper.setText(R.id.tv_group_member_name, model.getNickName());
                    }
                }else {
                    helper.setText(R.id.tv_group_member_name, model.getNickName());
                }
            }

            // On error the nickname already set above stays in place.
            @Override
            public void onError(int i, String s) {

            }
        });

        String faceUrl = model.getFaceUrl();
        ImageView imageView = helper.getImageView(R.id.iv_group_member_photo);
        long level = model.getLevel();
        // Clears the frame background first. Only the two icon entries get line_shape, and a
        // recycled view could otherwise keep it.
        helper.setBackgroundRes(R.id.rl_group_member_photo, 0);
        // level -1 / -2 mark the add / remove member entries
        if (level == -1){
            helper.setBackgroundRes(R.id.rl_group_member_photo,R.drawable.line_shape);
            ImageLoader.with(mContext)
                    .res(R.mipmap.member_add)
                    .rectRoundCorner(10)
                    .placeHolder(R.mipmap.ic_default_avatar)
                    .into(imageView);
        }else if (level == -2){
            helper.setBackgroundRes(R.id.rl_group_member_photo,R.drawable.line_shape);
            ImageLoader.with(mContext)
                    .res(R.mipmap.member_sub)
                    .rectRoundCorner(10)
                    .placeHolder(R.mipmap.ic_default_avatar)
                    .into(imageView);
        }else if(!StringUtil.isEmpty(faceUrl)){
            // A relative face path is prefixed with a fixed profile host before loading.
            if(!faceUrl.startsWith("http")){
                faceUrl = "http://www.app-host.example:8888/profile" + faceUrl;
            }
            ImageLoader.with(mContext)
                    .url(faceUrl)
                    .rectRoundCorner(10)
                    .placeHolder(R.mipmap.ic_default_avatar)
                    .into(imageView);
        }else {
            // No face URL and no icon level: the default avatar is set directly on the view,
            // without the loader.
            imageView.setImageResource(R.mipmap.ic_default_avatar);
        }
    }
}
