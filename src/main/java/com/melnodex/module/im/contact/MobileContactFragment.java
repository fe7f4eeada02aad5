/*
 * Shows the phone's address-book contacts in an indexed list with live search, and lets the user
 * add any of them, or a typed-in number, as an IM friend. Contacts are loaded through the
 * presenter only once READ_CONTACTS and WRITE_CONTACTS are granted, and each result replaces
 * imContactInfoList. Every keystroke filters a copy of that list, and the same filtered list goes
 * to the adapter, the index bar and the sticky headers. The isAdding flag allows one add request
 * at a time. It is cleared by the result callback, by addFriendFail, or by an
 * AddFriendNoPlatformEvent, which can offer an SMS invite to the number in mMobile.
 */
package com.melnodex.module.im.contact;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.adapter.OnItemChildClickListener;
import com.melnodex.base.dialog.MyDialog;
import com.melnodex.base.model.AddFriendNoPlatformEvent;
import com.melnodex.base.utils.PermissionUtil;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.base.widget.CleanableEditText;
import com.melnodex.base.widget.IOSAlertDialog;
import com.melnodex.module.im.model.ImContactInfo;
import com.melnodex.module.im.presenter.ImContract;
import com.melnodex.utils.MelnoDexRxEvent;
import com.melnodex.utils.VerifyUtil;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget.IndexBar;
import com.tencent.qcloud.tim.uikit.component.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Tencent-IM
 */

public class MobileContactFragment extends BaseListFragment<ImContactInfo> implements ImContract.IImContactView, OnItemChildClickListener {
    /**
     * Attached in onLazyInitView through takeView and detached in onDestroyView through dropView,
     * so view callbacks only arrive between those two calls.
     */
    @Inject
    ImContract.ContactPresenter mImContactPresenter;

    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;
    private SuspensionDecoration mDecoration;
    private CleanableEditText mSearchView;

    /**
     * Unfiltered list from the last load. The search always starts from this list, so until a load
     * has finished it searches an empty list.
     */
    private List<ImContactInfo> imContactInfoList = new ArrayList<>();
    private Dialog mAddFriendFailDialog;

    /**
     * Set just before addFriend is called. Further add clicks are ignored until
     * friendOperateResult, addFriendFail or the no-platform event clears it.
     */
    private boolean isAdding = false;
    private String[] permissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatusBarUtil.setLightMode(getActivity());
    }

    /**
     * Uses mIndexBar and mTvSideBarHint, so initInjectView must already have assigned them. The
     * index bar shares the list's layout manager so that it can scroll the list, and it starts
     * hidden.
     */
    @Override
    protected void createAdapter() {
        mAdapter = new MobileContactAdapter(mRecyclerView);
        mDecoration = new SuspensionDecoration(getContext(), null);
        mRecyclerView.addItemDecoration(mDecoration);
        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mIndexBar.setNeedRealIndex(false).setPressedShowTextView(mTvSideBarHint).setLayoutManager(linearLayoutManager);
        mIndexBar.setVisibility(View.GONE);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void setListener() {
        setRefreshEnabled(false);
        setLoadingMoreEnabled(false);
        mAdapter.setOnRVItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);

        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passes a copy, so whatever the search does to its argument leaves the full list
                // intact for the next keystroke.
                List<ImContactInfo> listData = mImContactPresenter.search(new ArrayList<>(imContactInfoList), s.toString());
                mAdapter.setData(listData);
                // The index bar and the sticky-header decoration get the same filtered list as the
                // adapter, so header letters line up with the rows shown.
                mIndexBar.setSourceDatas(listData).invalidate();
                mDecoration.setDatas(listData);
                if (listData.isEmpty()) {
                    showEmptyView();
                } else {
                    showContentView();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The subscription ends with the fragment's lifecycle. The add flag is cleared even when
        // the fragment is hidden, but the invite dialog only opens while it is visible.
        RxBus.toObservableAndBindToLifecycle(AddFriendNoPlatformEvent.class, this).subscribe(event -> {
            isAdding = false;
            if (isSupportVisible()) {
                mAddFriendFailDialog = MyDialog.getConfirmDialog(getContext(), new String[]{"非平台好友,是否发送邀请短信"},
                        s -> {
                            dismissDialog();
                            // The dialog is already dismissed at this point. An SMS composer
                            // addressed to mMobile opens only on the confirm choice, and only when
                            // the event message is non-empty and does not mention the network.
                            // That message becomes the SMS body.
                            if ("确定".equalsIgnoreCase(s)) {
                                String msg = event.getMsg();
                                if (!StringUtil.isEmpty(msg) && !msg.contains("网络")) {
                                    Intent intent = new Intent(Intent.ACTION_SENDTO);
                                    intent.setData(Uri.parse("smsto:" + mMobile));
                                    intent.putExtra("sms_body", msg);
                                    startActivity(intent);
                                }
                            }
                        });
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setTitle("手机通讯录");
        mImContactPresenter.takeView(this);
        // Without both permissions, nothing loads here. The load is done later in
        // onPermissionsGranted.
        if (EasyPermissions.hasPermissions(context(), permissions)) {
            mImContactPresenter.getMobileContactList();
        } else {
            PermissionUtil.requestPermissions(this, R.string.permission_request_all, 100, permissions);
        }
    }

    @Override
    protected void initInjectView() {
        super.initInjectView();
        mTvSideBarHint = (TextView) findViewById(R.id.contact_tvSideBarHint);
        mIndexBar = (IndexBar) findViewById(R.id.contact_indexBar);
        mSearchView = (CleanableEditText) findViewById(R.id.common_search_text);
    }

    @Override
    public void onRefreshDataToUI(List<ImContactInfo> list) {
        super.onRefreshDataToUI(list);
        mIndexBar.setSourceDatas(list).invalidate();
        mDecoration.setDatas(list);
        // Kept as the search source, so a later keystroke filters the freshly loaded contacts.
        this.imContactInfoList = list;
    }

    @Override
    protected int getExtendLayoutResID() {
        return R.layout.layout_extend_search;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_im_contact;
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View view, int position) {
        if (!isAdding) {
            isAdding = true;
            // The number is stored in mMobile before the request, because the no-platform event
            // handler later reads it to address the invite SMS.
            mMobile = mAdapter.getItem(position).getFriendCustomer().getPhone();
            mImContactPresenter.addFriend(mMobile);
        }
    }

    /**
     * Last number sent to addFriend, from either a row button or the manual-entry dialog.
     */
    private String mMobile;

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // Only the row whose display name equals this fixed label opens the manual-entry dialog.
        // Taps on other rows do nothing.
        if (mAdapter.getItem(position).getTarget().equals("添加陌生联系人")) {
            IOSAlertDialog iosAlertDialog = new IOSAlertDialog(getActivity());
            iosAlertDialog.setHint("请输入好友手机号");
            iosAlertDialog.setTitle("添加好友手机号");
            iosAlertDialog.getEtContent().setInputType(InputType.TYPE_CLASS_PHONE);
            iosAlertDialog.hideMessage();
            // The lambda parameter shadows the field, so the typed number reaches the field only
            // through this.mMobile.
            iosAlertDialog.setOnOKClickListener(mMobile -> {
                iosAlertDialog.dismiss();
                // The dialog closes first. If an add is already running, the input is dropped
                // without a message. Otherwise an empty number and then a malformed one are each
                // rejected with a toast before the flag is set.
                if (!isAdding) {
                    if (StringUtil.isEmpty(mMobile)) {
                        ToastUtil.show("请先输入好友手机号");
                        return;
                    }
                    if (!VerifyUtil.isMobile(mMobile)) {
                        ToastUtil.show("手机号格式不正确");
                        return;
                    }
                    isAdding = true;
                    this.mMobile = mMobile;
                    mImContactPresenter.addFriend(mMobile);
                }
            });
            iosAlertDialog.show();
        }
    }

    @Override
    public void friendOperateResult(ImContract.FriendOperateType type, boolean isSuccess) {
        // Runs for every result, so the flag clears and the bus event fires even on failure.
        isAdding = false;
        mAdapter.notifyDataSetChangedWrapper();
        RxBus.send(new MelnoDexRxEvent.UpdateImContactEvent());
        switch (type) {
            case ADD:
                if (isSuccess) {
                    ToastUtil.show("添加好友成功");
                    // Only a successful add reloads the contacts, which replaces
                    // imContactInfoList. Failures show nothing here.
                    mImContactPresenter.getMobileContactList();
                }
                break;
            case DELETE:
                if (isSuccess) {
                    ToastUtil.show("删除好友成功！");
                }
                break;
        }
    }

    @Override
    public void addFriendFail() {
        isAdding = false;
    }

    private void dismissDialog() {
        if (mAddFriendFailDialog != null && mAddFriendFailDialog.isShowing()) {
            mAddFriendFailDialog.dismiss();
            mAddFriendFailDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any open invite dialog before the view goes away, then detaches the presenter.
        dismissDialog();
        mImContactPresenter.dropView();
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        // Loads the contacts on any grant, whatever the request code.
        mImContactPresenter.getMobileContactList();
    }
}
