/*
 * Binds a list of image path strings into fixed-width thumbnail cells. Each non-empty path is
 * resolved through MyUtils.getImgUrl and loaded by ImageLoader with rounded corners. A tap on a
 * cell reports the cell position to the inherited slectClick callback.
 */
package com.melnodex.module.info.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.melnodex.R;
import com.melnodex.base.adapter.SingleAdapter;
import com.melnodex.base.adapter.SuperViewHolder;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.utils.MyUtils;
import com.wiao.imageloader.loader.ImageLoader;

import java.util.List;

public class ImgAdapter extends SingleAdapter<String> {
    /**
     * Cells per screen row, fixed at 3 and used only by the width formula.
     */
    private int number = 3;

    public ImgAdapter(Context mContext, List<String> list) {
        super(mContext, list, R.layout.item_picture);
    }

    @Override
    protected void bindData(SuperViewHolder holder, String s, final int position) {
        ImageView imageView = holder.getView(R.id.iv_img);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) imageView.getLayoutParams();
        // For example, a 1080 px screen where dp2px(10) returns 30 gives 1080 / 3 − 2 × 30 = 300
        // px. The cast above requires the image view to be the item root inside a RecyclerView.
        layoutParams.width = (UIUtil.getScreenWidth() / number) - ((number - 1) * UIUtil.dp2px(10));
        imageView.setLayoutParams(layoutParams);
        // An empty path gets neither an image load nor a click listener.
        if (!s.isEmpty()) {
            ImageLoader.with(getContext())
                    .url(MyUtils.getImgUrl(s))
                    .rectRoundCorner(10)
                    .placeHolder(R.drawable.ic_defualt_loading)
                    .into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (slectClick != null) {
                        slectClick.click(position);
                    }
                }
            });
        }
    }


}
