/*
 * Shows one news item handed in as a serializable argument. newInstance stores it, processLogic
 * reads it back, fills title, time and the HTML body, then adds a horizontal picture strip.
 * Tapping a picture opens a full preview at that position.
 */
package com.melnodex.module.info;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.view.BaseBindingFragment;
import com.melnodex.databinding.FragmentNewInfoDetilsBinding;
import com.melnodex.module.image.PreviewImagesFragment;
import com.melnodex.module.info.adapter.PictureAdapter;
import com.melnodex.module.info.model.NewInfoEntity;

import java.util.ArrayList;

/**
 * 资讯详情：标题、时间、正文（HTML，在 web_view 中显示）和图片，点击图片进入大图预览
 */
public class NewInfoDetailsFragment extends BaseBindingFragment<FragmentNewInfoDetilsBinding> {

    /**
     * Set in processLogic from the arguments; it stays null when none were passed, and then
     * nothing is filled in.
     */
    private NewInfoEntity mEntity;

    public static NewInfoDetailsFragment newInstance(NewInfoEntity entity) {
        Bundle args = new Bundle();
        // The key is the class's simple name, and processLogic must use the same key to read it
        // back.
        args.putSerializable(NewInfoEntity.class.getSimpleName(), entity);
        NewInfoDetailsFragment fragment = new NewInfoDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_new_info_detils;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("资讯详情");
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Without arguments, or without this entry, the page keeps only its title and the layout
        // defaults.
        if (getArguments() != null) {
            mEntity = (NewInfoEntity) getArguments().getSerializable(NewInfoEntity.class.getSimpleName());
        }
        if (mEntity == null) {
            return;
        }
        mBinding.tvTitle.setText(StringUtil.getText(mEntity.getTitle()));
        mBinding.tvTime.setText(StringUtil.getText(mEntity.getCreateTime()));
        // The content is rendered as UTF-8 HTML. With a null base URL, relative links in it have
        // no server address to resolve against.
        mBinding.webView.loadDataWithBaseURL(null, StringUtil.getText(mEntity.getContent()),
                "text/html", "utf-8", null);
        showPictures();
    }

    /**
     * 图片横向排在时间下面（正文之前），与资讯列表的图片行相同
     */
    private void showPictures() {
        // A null or empty list adds no strip, so the web view follows the time directly.
        if (mEntity.pictureList() == null || mEntity.pictureList().isEmpty()) {
            return;
        }
        RecyclerView recyclerView = new RecyclerView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(UIUtil.dp2px(15), 0, UIUtil.dp2px(15), UIUtil.dp2px(10));
        LinearLayout root = (LinearLayout) mBinding.getRoot();
        // Inserting at the web view's current index puts the strip just before it. This relies on
        // the root being a LinearLayout that holds the web view as a direct child.
        root.addView(recyclerView, root.indexOfChild(mBinding.webView), params);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // Leaves white 10dp gaps between pictures.
        recyclerView.addItemDecoration(BaseDivider.newDrawableDivider(R.color.white).setSizeDp(10).setHorizontal());
        final PictureAdapter adapter = new PictureAdapter(recyclerView, 3);
        recyclerView.setAdapter(adapter);
        adapter.setData(mEntity.pictureList());
        // Hands over the tapped position and a fresh ArrayList copy of the pictures, so the
        // preview opens on the picture that was tapped.
        adapter.setOnRVItemClickListener((parent, itemView, position) ->
                start(PreviewImagesFragment.newInstance(position, new ArrayList<>(mEntity.pictureList()))));
    }

    @Override
    protected void setListener() {
    }
}
