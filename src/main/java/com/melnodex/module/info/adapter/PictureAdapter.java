/*
 * Binds image path strings to thumbnails sized so that `number` of them fit across the screen
 * width. Non-empty paths are loaded through ImageLoader; empty ones show the loading drawable
 * instead.
 */
package com.melnodex.module.info.adapter;

import android.support.v7.widget.RecyclerView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseRecyclerViewAdapter;
import com.melnodex.base.adapter.BaseViewHolderHelper;
import com.melnodex.base.utils.UIUtil;
import com.wiao.imageloader.loader.ImageLoader;

public class PictureAdapter extends BaseRecyclerViewAdapter<String> {

    /**
     * Cells per screen width. It divides the screen width, so it must be nonzero.
     */
    private int number;

    public PictureAdapter(RecyclerView recyclerView, int number) {
        super(recyclerView, R.layout.item_picture);
        this.number = number;
    }

    @Override
    protected void fillData(BaseViewHolderHelper helper, int position, String s) {
        // Sizes the item root itself, using the same formula as ImgAdapter.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) helper.getConvertView().getLayoutParams();
        layoutParams.width = (UIUtil.getScreenWidth() / number) - ((number - 1) * UIUtil.dp2px(10));
        helper.getConvertView().setLayoutParams(layoutParams);
        if (!s.isEmpty()) {
            // A path not starting with "http" gets a fixed base URL prefix; "http" and "https"
            // addresses are used unchanged.
            if (!s.startsWith("http")) {
                s = "http://media.example:8888/profile" + s;
            }
            ImageLoader.with(mContext)
                    .url(s)
                    .rectRoundCorner(10)
                    .scale(1)
                    .placeHolder(R.drawable.ic_defualt_loading)
                    .into(helper.getImageView(R.id.iv_img));
        } else {
            // Setting the placeholder directly makes a recycled cell drop the previous image it
            // showed.
            helper.setImageResource(R.id.iv_img, R.drawable.ic_defualt_loading);
        }
    }


}
