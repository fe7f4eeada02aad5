/*
 * Data-binding adapters that load an image into an ImageView through ImageLoader. They accept a
 * path with or without a placeholder, and fall back to a default loading drawable when no
 * placeholder is given. Plain local paths are turned into file URLs first.
 */
package com.melnodex.base.utils.image;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import com.melnodex.base.R;
import com.wiao.imageloader.loader.ImageLoader;

public class ImageViewBindingAdapter {

    private static String getPath(String path) {
        if (path == null) {
            path = "";
        }
        if (!path.startsWith("http") && !path.startsWith("file")) {
            path = "file://" + path;
        }
        return path;
    }

    @BindingAdapter({"path", "placeholder"})
    public static void displayImage(ImageView view, String path, int placeholder) {
        ImageLoader.with(view.getContext()).url(getPath(path)).placeHolder(placeholder).into(view);
    }

    @BindingAdapter({"path"})
    public static void displayImage(ImageView view, String path) {
        ImageLoader.with(view.getContext()).url(getPath(path)).placeHolder(R.drawable.shape_defualt_loading).into(view);
    }

}
