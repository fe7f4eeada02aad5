/*
 * Shows and edits the user's profile: avatar, nickname and phone, plus links to the password and
 * card screens. The initial values come from the creation arguments and can be replaced by
 * getUserInfoSuccess. Nickname edits go straight to the edit presenter. Avatar edits go upload
 * first, then postImageSuccess, then the edit presenter. After a successful edit,
 * editUserInfoSuccess copies the change to the IM profile, refreshes the display, and posts an
 * update event on RxBus.
 */
package com.melnodex.module.me;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.melnodex.R;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.base.widget.IOSAlertDialog;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.me.card.MeCardTabsFragment;
import com.melnodex.module.me.presenter.UserInfoEditContract;
import com.melnodex.module.upload.Image;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.presenter.contract.UploadFileContract;
import com.melnodex.presenter.contract.UserInfoContract;
import com.melnodex.utils.MelnoDexRxEvent;
import com.melnodex.utils.PhotoUtils;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.wiao.imageloader.loader.ImageLoader;
import com.wiao.superview.SuperTextLayout;

import java.util.HashMap;

import javax.inject.Inject;

public class PersonalDetailsFragment extends BaseFragment implements UserInfoContract.IView, UserInfoEditContract.IView,
        UploadFileContract.IView {

    @Inject
    UserInfoContract.Presenter mUserInfoPresenter;
    @Inject
    UserInfoEditContract.Presenter mUserInfoEditPresenter;
    @Inject
    UploadFileContract.Presenter mUploadFilePresenter;
    /**
     * Bundle keys that newInstance writes and initView reads back. The key strings only need to
     * match each other.
     */
    private static final String HEAD = "head";
    private static final String NICK_NAME = "nick_name";
    private static final String PHONE = "photo";
    private ImageView mPersonalDetailsIcon;
    private SuperTextLayout mPersonalDetailsName;
    private SuperTextLayout mPersonalDetailsPhone;
    private SuperTextLayout mPersonalDetailsPwd;
    private SuperTextLayout mPersonalDetailsCard;
    /**
     * The last nickname entered in the dialog. It is kept after use, so a later avatar edit also
     * re-applies it to the name row.
     */
    private String mName;
    /**
     * Id from the last successful upload, written into the IM profile's image field after the
     * avatar edit succeeds.
     */
    private String mImageId;

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    public static PersonalDetailsFragment newInstance(String head, String nickName, String phone) {
        Bundle args = new Bundle();
        args.putString(HEAD, head);
        args.putString(NICK_NAME, nickName);
        args.putString(PHONE, phone);
        PersonalDetailsFragment fragment = new PersonalDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_personal_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("个人信息");
        mPersonalDetailsIcon = findViewById(R.id.personal_details_icon);
        mPersonalDetailsName = findViewById(R.id.personal_details_name);
        mPersonalDetailsPhone = findViewById(R.id.personal_details_phone);
        mPersonalDetailsPwd = findViewById(R.id.personal_details_pwd);
        mPersonalDetailsCard = findViewById(R.id.personal_details_card);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String head = arguments.getString(HEAD);
            String nickName = arguments.getString(NICK_NAME);
            String phone = arguments.getString(PHONE);
            // An empty or missing avatar loads the bundled default. A value that does not start
            // with "http" is treated as a path and gets the fixed profile-host prefix before
            // loading.
            if (TextUtils.isEmpty(head)) {
                ImageLoader.with(context()).res(R.mipmap.ic_default_avatar).asCircle().placeHolder(R.mipmap.ic_default_avatar).into(mPersonalDetailsIcon);
            } else {
                if (!head.startsWith("http")) {
                    head = "http://www.profile-host.example:8888/profile" + head;
                }
                ImageLoader.with(context()).url(head).asCircle().placeHolder(R.mipmap.ic_default_avatar).into(mPersonalDetailsIcon);
            }
            mPersonalDetailsName.setRightString(nickName);
            mPersonalDetailsPhone.setRightString(phone);
        }
    }

    @Override
    protected void setListener() {
        // Both rows open their screens by posting an OpenFragmentEvent on RxBus rather than
        // calling start.
        mPersonalDetailsPwd.setOnClickListener(v -> RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(new ChangePasswordFragment())));
        mPersonalDetailsCard.setOnClickListener(v -> RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(new MeCardTabsFragment())));
        mPersonalDetailsIcon.setOnClickListener(v -> {
            Image image = new Image();
            image.setImageType(Image.ImageType.other);
            // Starts the circular crop and upload through the upload presenter. The result comes
            // back in postImageSuccess or postImageFail.
            PhotoUtils.uploadCricleImageCrop(context(), mUploadFilePresenter, image, mPersonalDetailsIcon);
        });
        mPersonalDetailsName.setOnClickListener(v -> {
            IOSAlertDialog alertDialog = new IOSAlertDialog(getActivity());
            alertDialog.setHint("请输入昵称");
            alertDialog.setTitle("修改昵称");
            // Caps the nickname input at 10 characters.
            alertDialog.getEtContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            alertDialog.hideMessage();
            alertDialog.setOnOKClickListener(name -> {
                mName = name;
                // Sends an empty head value, which sends editUserInfoSuccess down its nickname
                // branch.
                mUserInfoEditPresenter.editUserInfo(name, "");
            });
            alertDialog.show();
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Binds this view to all three presenters, so their callbacks can reach the methods below.
        mUserInfoPresenter.takeView(this);
        mUploadFilePresenter.takeView(this);
        mUserInfoEditPresenter.takeView(this);

    }

    @Override
    public void getUserInfoSuccess(UserEntity userEntity) {
        // Same avatar rule as initView: empty gives the default, and a relative path gets the host
        // prefix.
        String head = userEntity.getHead();
        if (TextUtils.isEmpty(head)) {
            ImageLoader.with(context()).res(R.mipmap.ic_default_avatar).asCircle().placeHolder(R.mipmap.ic_default_avatar).into(mPersonalDetailsIcon);
        } else {
            if (!head.startsWith("http")) {
                head = "http://www.profile-host.example:8888/profile" + head;
            }
            ImageLoader.with(context()).url(head).asCircle().placeHolder(R.mipmap.ic_default_avatar).into(mPersonalDetailsIcon);
        }
        mPersonalDetailsName.setRightString(userEntity.getNickName());
        mPersonalDetailsPhone.setRightString(userEntity.getPhone());
    }

    @Override
    public void getMeMessageUnread(int unReadSize) {

    }

    @Override
    public void getUserInfoFail() {

    }


    @Override
    public void editUserInfoSuccess(String nickName, String headSculpture) {
        // A non-empty head means an avatar edit, so the IM image field is set from mImageId and
        // not from headSculpture. Otherwise only the IM nickname field is updated.
        if (!StringUtil.isEmpty(headSculpture)) {
            HashMap<String, Object> profileParam = new HashMap<>();
            profileParam.put("Tag_Profile_IM_Image", mImageId);
            TIMFriendshipManager.getInstance().modifySelfProfile(profileParam, new TIMCallBack() {
                @Override
                public void onSuccess() {
                    ToastUtil.show("修改头像成功");
                }

                @Override
                public void onError(int code, String desc) {
                    Logger.e("Response", "腾讯云修改头像失败,失败码是 ---> " + code + "失败描述信息是 ---> " + desc);
                    ToastUtil.show("修改头像失败");
                }
            });
        } else {
            HashMap<String, Object> profileParam = new HashMap<>();
            profileParam.put("Tag_Profile_IM_Nick", nickName);
            TIMFriendshipManager.getInstance().modifySelfProfile(profileParam, new TIMCallBack() {
                @Override
                public void onSuccess() {
                    ToastUtil.show("修改昵称成功");
                }

                @Override
                public void onError(int code, String desc) {
                    ToastUtil.show("修改昵称失败");
                }
            });
        }
        // Runs after both branches. The name row takes mName if one was ever entered, and the
        // avatar is reloaded only for an avatar edit, using the same prefix rule.
        if (!TextUtils.isEmpty(mName)) {
            mPersonalDetailsName.setRightString(mName);
        }
        if (!StringUtil.isEmpty(headSculpture)) {
            if (!headSculpture.startsWith("http")) {
                headSculpture = "http://www.profile-host.example:8888/profile" + headSculpture;
            }
            ImageLoader.with(context()).url(headSculpture).asCircle().placeHolder(R.mipmap.ic_default_avatar).into(mPersonalDetailsIcon);
        }
        // Notifies other screens through RxBus that the profile changed.
        RxBus.send(new MelnoDexRxEvent.UpdateUserInfoEvent());
    }

    @Override
    public void postImageFail(String key, Image image) {
        ToastUtil.show("网络不佳,请稍后重试");

    }

    @Override
    public void postImageProgress(int currentSize, Image image) {

    }

    @Override
    public void tokenExpired(String key) {
        // Shows the message passed in, then opens the login screen.
        ToastUtil.show(key);
        start(LoginFragment.newInstance(true));
    }

    @Override
    public void postImageSuccess(Image image) {
        // Stores the id for the IM update, then re-submits the name currently shown together with
        // the new image id. This triggers the avatar branch of editUserInfoSuccess.
        mImageId = image.getImageId();
        mUserInfoEditPresenter.editUserInfo(mPersonalDetailsName.getRightString(), mImageId);

    }

    @Override
    public void setUserPwdResult(boolean isOk) {

    }
}
