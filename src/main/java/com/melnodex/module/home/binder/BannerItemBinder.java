/*
 * Binds a BannerList item to either a rotating image banner or a fallback image. When the list has
 * entries, the Banner view is configured, given the entries, wired to send an event that opens a
 * web page on click, and started; otherwise the Banner is hidden and the static image is shown.
 */
package com.melnodex.module.home.binder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnodex.R;
import com.melnodex.base.utils.RxBus;
import com.melnodex.module.home.model.BannerList;
import com.melnodex.module.web.WebFragment;
import com.melnodex.utils.MelnoDexRxEvent;
import com.melnodex.utils.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class BannerItemBinder extends ItemViewBinder<BannerList, BannerItemBinder.BannerHolder> {

    private OnBannerItemClickListener mOnBannerItemClickListener;

    @NonNull
    @Override
    protected BannerHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BannerHolder(inflater.inflate(R.layout.item_binder_banner, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BannerHolder holder, @NonNull BannerList banner) {
        // A null or empty list takes the else branch; both branches set the visibility of both
        // views because a recycled holder may still be in the other state.
        if (banner.mIBannerList != null && banner.mIBannerList.size() > 0) {
            holder.mImg.setVisibility(View.GONE);
            holder.vpAds.setVisibility(View.VISIBLE);
            holder.vpAds.setBannerStyle(1);
            holder.vpAds.setImageLoader(new GlideImageLoader());
            holder.vpAds.setBannerAnimation(Transformer.DepthPage);
            holder.vpAds.isAutoPlay(true);

            // Copies the entries into a new list in the same order, so a banner position is also
            // an index into mIBannerList.
            List<Object> images = new ArrayList<>();
            images.addAll(banner.mIBannerList);

            holder.vpAds.setImages(images);
            holder.vpAds.setDelayTime(3000);
            holder.vpAds.setIndicatorGravity(6);
            // Banners with an http link open in the web page
            holder.vpAds.setOnBannerListener(pos -> {
                String link = banner.mIBannerList.get(pos).url();
                String title = banner.mIBannerList.get(pos).title();

                // Example: a url starting with https passes because it begins with http; a null or
                // empty url, or one with any other scheme, is ignored and no event is sent.
                if (!TextUtils.isEmpty(link) && link.startsWith("http")) {
                    RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(WebFragment.newInstance(link, title)));
                }
            });
            // start runs on every bind, after the images and options are set, so the banner
            // restarts with the current list.
            holder.vpAds.start();
        } else {
            holder.mImg.setVisibility(View.VISIBLE);
            holder.vpAds.setVisibility(View.GONE);
        }
    }

    public void setOnAdvertItemClickListener(OnBannerItemClickListener onBannerItemClickListener) {
        mOnBannerItemClickListener = onBannerItemClickListener;
    }

    public interface OnBannerItemClickListener {
    }

    static class BannerHolder extends RecyclerView.ViewHolder {

        Banner vpAds;
        ImageView mImg;

        BannerHolder(@NonNull View itemView) {
            super(itemView);
            vpAds = itemView.findViewById(R.id.vp_ads);
            mImg = itemView.findViewById(R.id.img);
        }
    }
}
