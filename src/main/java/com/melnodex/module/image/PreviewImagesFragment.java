/*
 * Full-screen image viewer. One of two newInstance factories stores a start index and the image
 * URLs in the arguments. processLogic reads them back, turns either stored form into one String
 * array, fills a ViewPager with ImagePreviewAdapter and keeps a "position/total" counter in
 * tv_index that follows page changes. initView sets the title bar translucent over the image
 * before setListener uses mTitleBar.
 */
package com.melnodex.module.image;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.base.widget.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class PreviewImagesFragment extends BaseFragment {

    /**
     * Both factories write under these keys, so processLogic has to handle both stored forms under
     * PARAMS_IMAGES.
     */
    private static final String PARAMS_INDEX = "params_index";
    private static final String PARAMS_IMAGES = "params_images";

    private String[] imgUrls;
    private int index;
    private TextView tv_index;

    /**
     * Varargs are stored with putStringArray.
     */
    public static PreviewImagesFragment newInstance(int index, String... images) {
        PreviewImagesFragment previewImagesFragment = new PreviewImagesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAMS_INDEX, index);
        bundle.putStringArray(PARAMS_IMAGES, images);
        previewImagesFragment.setArguments(bundle);
        return previewImagesFragment;
    }

    /**
     * A list is stored with putSerializable under the same key, so the reader checks for ArrayList
     * before falling back to getStringArray.
     */
    public static PreviewImagesFragment newInstance(int index, ArrayList<String> images) {
        PreviewImagesFragment previewImagesFragment = new PreviewImagesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAMS_INDEX, index);
        bundle.putSerializable(PARAMS_IMAGES, images);
        previewImagesFragment.setArguments(bundle);
        return previewImagesFragment;
    }


    @Override
    protected void initView(Bundle paramBundle) {
        mTitleBar = (TitleBar) findViewById(R.id.titleBar);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, mTitleBar);
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void setListener() {
        mTitleBar.setDelegate(this);
    }

    @Override
    protected void processLogic(Bundle paramBundle) {
        if (getArguments() != null) {
            // 图片列表可能以ArrayList序列化传入,也可能以字符串数组传入
            if (getArguments().getSerializable(PARAMS_IMAGES) != null && getArguments().getSerializable(PARAMS_IMAGES) instanceof ArrayList) {
                // Copies the list element by element into imgUrls so the rest of the method works
                // with a single array form.
                List<String> imgUrlArray = (ArrayList<String>) getArguments().getSerializable(PARAMS_IMAGES);
                imgUrls = new String[imgUrlArray.size()];
                for (int i = 0; i < imgUrlArray.size(); i++) {
                    imgUrls[i] = imgUrlArray.get(i);
                }
            } else {
                // Returns null if nothing was stored under the key; the empty check below catches
                // that.
                imgUrls = getArguments().getStringArray(PARAMS_IMAGES);

            }
            // Bundle.getInt gives 0 when no index was stored.
            index = getArguments().getInt(PARAMS_INDEX);

            tv_index = findViewById(R.id.tv_index);
            final ViewPager viewPager = findViewById(R.id.vp_main);


            // With no URLs the method returns before an adapter is set, so the pager stays empty.
            if (imgUrls == null || imgUrls.length == 0) {
                return;
            }

            // With a single image the counter is hidden, and nothing below makes it visible again.
            if (imgUrls.length == 1) {
                tv_index.setVisibility(View.GONE);
            }

            // Keeps up to four pages on each side of the current one alive, so nearby images are
            // not rebuilt while swiping.
            viewPager.setOffscreenPageLimit(4);

            ImagePreviewAdapter adapter = new ImagePreviewAdapter(getContext(), Arrays.asList(imgUrls));
            viewPager.setAdapter(adapter);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    int count = imgUrls.length;
                    // Position is 0-based, so the third of five images shows "3/5".
                    tv_index.setText((position + 1) + "/" + count);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

            // Only the upper bound is checked; an index at or past the end leaves the pager on
            // page 0 and the counter with its layout text.
            if (index < imgUrls.length) {
                viewPager.setCurrentItem(index);
                // Set directly because, for index 0, the pager is already on that page and may not
                // call onPageSelected.
                tv_index.setText((index + 1) + "/" + imgUrls.length);
            }
        }
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Gives this fragment a horizontal enter and exit animation.
        return new DefaultHorizontalAnimator();
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_pre_view_images;
    }
}
