/*
 * Runs the identity verification screen through four image slots: business licence, ID front, ID
 * back and ID held in hand. A click builds an Image with a type and passes it, with the upload
 * presenter and the target view, to PhotoUtils.uploadImageCrop. Upload callbacks find the matching
 * slot by comparing image.getViewIdentityHashCode() with the hex form of each view's id. On
 * success they store the returned image id in that slot's field and delete the local file. The
 * confirm button calls authentication(), and the presenter reads the four ids back through the
 * IView getters. At startup the screen fetches existing info, which can prefill the slots and lock
 * the form.
 */
package com.melnodex.module.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.melnodex.R;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.utils.UIUtil;
import com.melnodex.base.view.BaseBindingFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.databinding.FragmentAttestationBinding;
import com.melnodex.module.me.model.AuthType;
import com.melnodex.module.me.model.IndividualAuthenInfoModel;
import com.melnodex.module.upload.Image;
import com.melnodex.presenter.contract.AuthenticaitonContract;
import com.melnodex.presenter.contract.UploadFileContract;
import com.melnodex.utils.MyUtils;
import com.melnodex.utils.PhotoUtils;

import java.io.File;

import javax.inject.Inject;

public class AuthenticationFragment extends BaseBindingFragment<FragmentAttestationBinding> implements AuthenticaitonContract.IView, UploadFileContract.IView, View.OnClickListener {
    @Inject
    AuthenticaitonContract.Presenter mAuthenticationPresenter;
    @Inject
    UploadFileContract.Presenter mUploadFilePresenter;
    /**
     * Taken from the fragment arguments; getAuthType falls back to personal when this is null.
     */
    private AuthType mAuthType;
    /**
     * These four fields hold the image ids for each slot. Each gets its value from a successful
     * upload or from the fetched info, and stays null until then.
     */
    private String businessLicence;
    private String idCardObverse;
    private String idCardReverse;
    private String idCardOnHand;

    public static AuthenticationFragment newInstance(AuthType authType) {
        Bundle bundle = new Bundle();
        // The key is the class's simple name; initView reads the value back with the same key, so
        // the two must stay in step.
        bundle.putSerializable(AuthType.class.getSimpleName(), authType);
        AuthenticationFragment fragment = new AuthenticationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(true);
        setTitle("信息认证");
        // Both presenters are bound before any request, so results from the info fetch and from
        // uploads can reach this fragment.
        mAuthenticationPresenter.takeView(this);
        mUploadFilePresenter.takeView(this);
        mAuthType = (AuthType) getArguments().getSerializable(AuthType.class.getSimpleName());
        UIUtil.setShadeLToR(mBinding.tvSure, 20, 0xFF576EF3, 0xFF2E9BFF);
    }

    @Override
    protected void setListener() {
        mBinding.ivBusinessLicence.setOnClickListener(this);
        mBinding.ivCardObverse.setOnClickListener(this);
        mBinding.ivCardOnHand.setOnClickListener(this);
        mBinding.ivCardReverse.setOnClickListener(this);
        mBinding.tvSure.setOnClickListener(this);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        mAuthenticationPresenter.getIndividualAuthenInfo();
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_attestation;
    }

    @Override
    public AuthType getAuthType() {
        // Returns personal when the argument was missing or null.
        return mAuthType == null ? AuthType.personal : mAuthType;
    }

    @Override
    public String businessLicence() {
        return businessLicence;
    }

    @Override
    public String idCardObverse() {
        return idCardObverse;
    }

    @Override
    public String idCardReverse() {
        return idCardReverse;
    }

    @Override
    public String idCardOnHand() {
        return idCardOnHand;
    }

    @Override
    public void postImageProgress(int progress, Image image) {
        if (image.getViewIdentityHashCode().equals(Integer.toHexString(mBinding.ivBusinessLicence.getId()))) {
            mBinding.ivBusinessLicence.setProgress(progress);
        } else if (image.getViewIdentityHashCode().equals(Integer.toHexString(mBinding.ivCardReverse.getId()))) {
            mBinding.ivCardReverse.setProgress(progress);
        } else if (image.getViewIdentityHashCode().equals(Integer.toHexString(mBinding.ivCardOnHand.getId()))) {
            mBinding.ivCardOnHand.setProgress(progress);
        } else if (image.getViewIdentityHashCode().equals(Integer.toHexString(mBinding.ivCardObverse.getId()))) {
            mBinding.ivCardObverse.setProgress(progress);
        }
    }

    @Override
    public void postImageSuccess(Image image) {
        // The local cropped file is removed once the upload succeeds; the exists check avoids
        // trying to delete a missing file.
        File file = new File(image.getImagePath());
        if (file.exists()) {
            file.delete();
        }
        // Uses the same view-id matching as postImageProgress and keeps the returned image id in
        // the field behind the matching getter.
        if (image.getViewIdentityHashCode().equals(Integer.toHexString(mBinding.ivBusinessLicence.getId()))) {
            businessLicence = image.getImageId();
        } else if (image.getViewIdentityHashCode().equals(Integer.toHexString(mBinding.ivCardReverse.getId()))) {
            idCardReverse = image.getImageId();
        } else if (image.getViewIdentityHashCode().equals(Integer.toHexString(mBinding.ivCardOnHand.getId()))) {
            idCardOnHand = image.getImageId();
        } else if (image.getViewIdentityHashCode().equals(Integer.toHexString(mBinding.ivCardObverse.getId()))) {
            idCardObverse = image.getImageId();
        }
    }

    @Override
    public void postImageFail(String msg, Image image) {

    }

    @Override
    public void onClick(View view) {
        // The three ID slots share the type user_idc, so only the target view tells them apart;
        // this is why the callbacks match on view id.
        Image image = new Image();
        switch (view.getId()) {
            case R.id.iv_business_licence:
                image.setImageType(Image.ImageType.user_bl);
                PhotoUtils.uploadImageCrop(getContext(), mUploadFilePresenter, image, mBinding.ivBusinessLicence);
                break;
            case R.id.iv_card_obverse:
                image.setImageType(Image.ImageType.user_idc);
                PhotoUtils.uploadImageCrop(getContext(), mUploadFilePresenter, image, mBinding.ivCardObverse);
                break;
            case R.id.iv_card_reverse:
                image.setImageType(Image.ImageType.user_idc);
                PhotoUtils.uploadImageCrop(getContext(), mUploadFilePresenter, image, mBinding.ivCardReverse);
                break;
            case R.id.iv_card_on_hand:
                image.setImageType(Image.ImageType.user_idc);
                PhotoUtils.uploadImageCrop(getContext(), mUploadFilePresenter, image, mBinding.ivCardOnHand);
                break;
            case R.id.tv_sure:
                // The presenter gathers the stored ids through the getters above.
                mAuthenticationPresenter.authentication();
                break;
        }

    }

    @Override
    public void authenticationSuccess() {
        ToastUtil.show("提交成功");
        // After a submit the form shows status "0" (审核中, under review) and is locked against
        // edits.
        changeStatus("0");
    }

    @Override
    public void getIndividualAuthenInfoSuccess(IndividualAuthenInfoModel individualAuthenInfoModel) {
        // A null model or an empty status leaves the form untouched and editable.
        if (individualAuthenInfoModel == null || TextUtils.isEmpty(individualAuthenInfoModel.getAuditStatus())) {
            return;
        }
        String auditStatus = individualAuthenInfoModel.getAuditStatus();
        // Statuses "0" and "1" lock the form. A personal submission with status "2" passes through
        // here without locking, gets its three ID images prefilled below, and then has the same ID
        // fields set again by the "2" block.
        if ("0".equals(auditStatus) || "1".equals(auditStatus)) {//0:审核中 1:审核成功
            changeStatus(auditStatus);
        }
        // Prefilling happens for every status except "-1". Personal types load the three ID
        // images; any other mAuthType value, including null, loads the business licence.
        if (!"-1".equals(auditStatus)) {
            if (mAuthType == AuthType.personal) {
                idCardObverse = individualAuthenInfoModel.getIdCardObverse();
                MyUtils.loadImg(getContext(), idCardObverse, mBinding.ivCardObverse);
                idCardReverse = individualAuthenInfoModel.getIdCardReverse();
                MyUtils.loadImg(getContext(), idCardReverse, mBinding.ivCardReverse);
                idCardOnHand = individualAuthenInfoModel.getIdCardOnHand();
                MyUtils.loadImg(getContext(), idCardOnHand, mBinding.ivCardOnHand);
            } else {

                businessLicence = individualAuthenInfoModel.getBusinessLicence();
                MyUtils.loadImg(getContext(), individualAuthenInfoModel.getBusinessLicence(), mBinding.ivBusinessLicence);
            }
        }
        // With status "2", the three ID fields are set from the model whatever the auth type, so a
        // non-personal type ends up with the licence field and the ID fields both filled.
        if ("2".equals(auditStatus)) {
            idCardObverse = individualAuthenInfoModel.getIdCardObverse();
            idCardReverse = individualAuthenInfoModel.getIdCardReverse();
            idCardOnHand = individualAuthenInfoModel.getIdCardOnHand();
        }

    }

    /**
     * Any status other than "0" shows the success text and hides llHint. Either way the confirm
     * text is made translucent and unclickable, and all four image slots stop taking clicks, so
     * nothing can be uploaded or resubmitted.
     */
    private void changeStatus(@NonNull String status) {
        //0:审核中 1:审核成功
        if ("0".equals(status)) {
            mBinding.tvSure.setText("审核中");
        } else {
            mBinding.tvSure.setText("审核成功");
            mBinding.llHint.setVisibility(View.GONE);
        }

        mBinding.tvSure.setText("0".equals(status) ? "审核中" : "审核成功");
        mBinding.tvSure.setAlpha(0.4f);
        mBinding.tvSure.setClickable(false);

        mBinding.ivCardObverse.setClickable(false);
        mBinding.ivCardReverse.setClickable(false);
        mBinding.ivCardOnHand.setClickable(false);
        mBinding.ivBusinessLicence.setClickable(false);
    }
}
