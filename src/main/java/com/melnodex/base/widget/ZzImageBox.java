/*
 * A four-column RecyclerView grid that shows one cell per image entry, followed by one trailing
 * "add" cell. The public add and remove methods change mImages and then refresh the whole adapter.
 * The adapter reads mImages directly, so the cell count is always the list size plus one. Image
 * loading goes to the optional OnlineImageLoader. Taps on an image, its delete icon or the add
 * cell go to the optional OnImageClickListener. The delete tap does not remove anything by itself;
 * the listener must call removeImage.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnodex.base.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择网格：每格一张图（右上角删除按钮），末尾一个“添加”格。
 * 图片由 OnlineImageLoader 加载，点击/删除/添加交给 OnImageClickListener。
 */
public class ZzImageBox extends RecyclerView {
    private static final int COLUMNS = 4;
    private final List<ImageEntity> mImages = new ArrayList<>();
    private final ImageBoxAdapter mAdapter = new ImageBoxAdapter();
    private OnImageClickListener mOnImageClickListener;
    private OnlineImageLoader mOnlineImageLoader;

    public ZzImageBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZzImageBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        // Nested scrolling is turned off, so the grid does not dispatch nested scroll events to a
        // scrolling parent.
        setNestedScrollingEnabled(false);
        setAdapter(mAdapter);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }

    public void setOnlineImageLoader(OnlineImageLoader loader) {
        mOnlineImageLoader = loader;
        // Rebinds every cell, so images already on screen are loaded again through the new loader.
        mAdapter.notifyDataSetChanged();
    }

    public void addImage(String imageUrl) {
        // The display URL is also stored as realPath, with type 0.
        addImageOnlineWithRealPathAndType(imageUrl, imageUrl, 0);
    }

    /**
     * @param imageUrl 显示用地址
     * @param realPath 与图片一起保存的值（如上传后的 id）
     * @param type     与图片一起保存的类型
     */
    public void addImageOnlineWithRealPathAndType(String imageUrl, String realPath, int type) {
        mImages.add(new ImageEntity(imageUrl, realPath, type));
        mAdapter.notifyDataSetChanged();
    }

    public void removeImage(int position) {
        // Out-of-range positions are ignored without error. For example, removeImage(0) on an
        // empty box does nothing.
        if (position >= 0 && position < mImages.size()) {
            mImages.remove(position);
            mAdapter.notifyDataSetChanged();
        }
    }

    public int getCount() {
        return mImages.size();
    }

    /**
     * 所有图片的显示地址
     */
    public List<String> getAllImages() {
        // Builds a new list on each call, so editing the result does not change the grid.
        ArrayList<String> urls = new ArrayList<>();
        for (ImageEntity image : mImages) {
            urls.add(image.imageUrl);
        }
        return urls;
    }

    /**
     * 所有图片保存的 realPath
     */
    public List<String> getAllRealPath() {
        ArrayList<String> paths = new ArrayList<>();
        for (ImageEntity image : mImages) {
            paths.add(image.realPath);
        }
        return paths;
    }

    /**
     * Immutable record of one image. The grid stores type and passes it back to the listener but
     * never reads it itself.
     */
    private static class ImageEntity {
        final String imageUrl;
        final String realPath;
        final int type;

        ImageEntity(String imageUrl, String realPath, int type) {
            this.imageUrl = imageUrl;
            this.realPath = realPath;
            this.type = type;
        }
    }

    private static class ImageHolder extends ViewHolder {
        final ImageView ivImage;
        final ImageView ivDelete;

        ImageHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.base_zz_iv_image);
            ivDelete = itemView.findViewById(R.id.base_zz_iv_delete);
        }
    }

    private class ImageBoxAdapter extends Adapter<ImageHolder> {

        @NonNull
        @Override
        public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.base_item_zz_image_box, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ImageHolder holder, int position) {
            // The extra last position is the add cell. With 3 images, positions 0 to 2 are images
            // and 3 is the add cell.
            if (position == mImages.size()) {
                // 添加格
                holder.ivDelete.setVisibility(GONE);
                holder.ivImage.setImageResource(R.drawable.base_ic_image_add);
                holder.ivImage.setOnClickListener(v -> {
                    if (mOnImageClickListener != null) {
                        mOnImageClickListener.onAddClick();
                    }
                });
                return;
            }
            final ImageEntity image = mImages.get(position);
            holder.ivDelete.setVisibility(VISIBLE);
            // Clears the recycled holder's previous picture, so a stale image is not shown while
            // loading or when no loader is set.
            holder.ivImage.setImageDrawable(null);
            if (mOnlineImageLoader != null) {
                mOnlineImageLoader.onLoadImage(holder.ivImage, image.imageUrl);
            }
            holder.ivImage.setOnClickListener(v -> {
                // The position is read at tap time instead of being captured at bind time, because
                // later adds or removes can shift it. The range check rejects NO_POSITION (-1) and
                // the add cell's index.
                int p = holder.getAdapterPosition();
                if (mOnImageClickListener != null && p >= 0 && p < mImages.size()) {
                    ImageEntity e = mImages.get(p);
                    mOnImageClickListener.onImageClick(p, e.imageUrl, e.realPath, e.type, holder.ivImage);
                }
            });
            holder.ivDelete.setOnClickListener(v -> {
                int p = holder.getAdapterPosition();
                if (mOnImageClickListener != null && p >= 0 && p < mImages.size()) {
                    ImageEntity e = mImages.get(p);
                    mOnImageClickListener.onDeleteClick(p, e.imageUrl, e.realPath, e.type);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One more than the image count for the add cell, so an empty box still shows one
            // cell.
            return mImages.size() + 1;
        }
    }

    /**
     * Every callback fires only when a listener is set, and its position and fields come from
     * mImages at the moment of the tap.
     */
    public interface OnImageClickListener {
        void onImageClick(int position, String imageUrl, String realPath, int type, ImageView iv);

        void onDeleteClick(int position, String imageUrl, String realPath, int type);

        void onAddClick();
    }

    /**
     * Called on each bind of an image cell, after the target view has already been cleared.
     */
    public interface OnlineImageLoader {
        void onLoadImage(ImageView iv, String url);
    }
}
