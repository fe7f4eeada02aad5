/*
 * Pager adapter that builds one page per image URL by inflating the preview layout and passing the
 * URL and its ImageView to MyUtils.loadImg.
 */
package com.melnodex.module.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melnodex.R;
import com.melnodex.base.adapter.AppPagerViewAdapter;
import com.melnodex.utils.MyUtils;

import java.util.List;

public class ImagePreviewAdapter extends AppPagerViewAdapter<String> {
    private Context mContext;

    public ImagePreviewAdapter(Context context, List<String> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public View newView(int position) {
        View view = View.inflate(mContext, R.layout.layout_image_preview, null);
        // position must be a valid index into the adapter's data list; there is one page per URL.
        String url = mData.get(position);
        ImageView photo_view = view.findViewById(R.id.pv_img);
        // Loading is handed to MyUtils, so this method returns the page before the image is shown.
        MyUtils.loadImg(mContext, url, photo_view);
        return view;
    }
}
