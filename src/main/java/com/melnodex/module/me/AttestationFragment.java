/*
 * Shows one tappable image slot under a title bar; each tap builds a new Image of type other and
 * hands it, with the upload presenter and the tapped view, to PhotoUtils.uploadCricleImageCrop.
 * The presenter is bound to this fragment in processLogic. After that, upload progress, success
 * and failure come back through the three UploadFileContract.IView methods at the end of the
 * class.
 */
package com.melnodex.module.me;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.module.upload.Image;
import com.melnodex.presenter.contract.UploadFileContract;
import com.melnodex.utils.PhotoUtils;

import javax.inject.Inject;

public class AttestationFragment extends BaseFragment implements UploadFileContract.IView {
    @Inject
    UploadFileContract.Presenter mUploadFilePresenter;
    /**
     * Serves two roles: it is the click target that starts an upload, and it is the view passed to
     * PhotoUtils for that upload.
     */
    private ImageView iv_card_obverse;
    private TextView tv_sure;

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("信息认证");
        iv_card_obverse = (ImageView) findViewById(R.id.iv_card_obverse);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        // Applies UIUtil's left-to-right shade to the confirm text, using the two ARGB colors as
        // given.
        UIUtil.setShadeLToR(tv_sure, 20, 0xFF576EF3, 0xFF2E9BFF);
    }

    @Override
    protected void setListener() {
        iv_card_obverse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh Image is built on every tap, so each upload request carries its own type
                // and state.
                Image image = new Image();
                image.setImageType(Image.ImageType.other);
                PhotoUtils.uploadCricleImageCrop(context(), mUploadFilePresenter, image, iv_card_obverse);
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Binding here lets the presenter deliver upload results back to this fragment through the
        // IView methods below.
        mUploadFilePresenter.takeView(this);
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_attestation;
    }

    @Override
    public void postImageProgress(int progress, Image image) {

    }

    @Override
    public void postImageSuccess(Image image) {

    }

    @Override
    public void postImageFail(String msg, Image image) {

    }
}
