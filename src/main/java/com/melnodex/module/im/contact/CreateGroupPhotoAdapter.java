/*
 * Binds each avatar in the horizontal strip of selected members, where every item is a raw head
 * string. An empty string shows the default avatar. A string not starting with "http" goes through
 * MyUtils.getImgUrl, and the image loads as a circle with the default avatar as placeholder.
 */
package com.melnodex.module.im.contact;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.utils.MyUtils;
import com.wiao.imageloader.loader.ImageLoader;

public class CreateGroupPhotoAdapter extends BaseRecyclerViewAdapter<String> {

    public CreateGroupPhotoAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.create_group_photo_item_layout);
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, String model) {
        ImageView imageView = helper.getImageView(R.id.img);
        if(TextUtils.isEmpty(model)){
            ImageLoader.with(mContext)
                    .res(R.mipmap.ic_default_avatar)
                    .asCircle()
                    .placeHolder(R.mipmap.ic_default_avatar)
                    .into(imageView);
        }else{
            // Only the local parameter is rewritten. The stored head string stays as it was and
            // still equals the contact's head when the fragment compares the two.
            if(!model.startsWith("http")){
                model = MyUtils.getImgUrl(model);
            }
            ImageLoader.with(mContext)
                    .url(model)
                    .asCircle()
                    .placeHolder(R.mipmap.ic_default_avatar)
                    .into(imageView);
        }
    }
}
