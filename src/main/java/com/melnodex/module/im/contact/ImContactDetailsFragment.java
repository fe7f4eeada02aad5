/*
 * Shows one contact's details (avatar, nickname, remark and a do-not-disturb switch) and lets the
 * user rename the remark, toggle the do-not-disturb (blacklist) state, or delete the friend. The
 * contact comes in through the fragment arguments set by newInstance. onLazyInitView attaches this
 * view to both injected presenters and requests fresh details and the blacklist state, whose
 * results come back through the contract callbacks below. Confirm dialogs are kept in fields so
 * dismissDialog and onDestroyView can close them. Successful changes are broadcast on RxBus as
 * UserInfoEvent, AddBlackListEvent or FriendDeleteEvent.
 */
package com.melnodex.module.im.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.dialog.MyDialog;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.widget.IOSAlertDialog;
import com.melnodex.module.im.model.AddBlackListEvent;
import com.melnodex.module.im.model.FriendDeleteEvent;
import com.melnodex.module.im.model.ImBlackInfo;
import com.melnodex.module.im.model.ImContactCustomer;
import com.melnodex.module.im.model.ImContactInfo;
import com.melnodex.module.im.model.UserInfoEvent;
import com.melnodex.module.im.presenter.ImContract;
import com.wiao.imageloader.loader.ImageLoader;
import com.wiao.superview.SuperTextLayout;

import java.util.List;

import javax.inject.Inject;

public class ImContactDetailsFragment extends BaseFragment
        implements ImContract.IImContactDetailsView, ImContract.IImBlackListView{
    @Inject
    ImContract.ContactDetailsPresenter mImContactDetailsPresenter;
    @Inject
    ImContract.BlackListPresenter mImBlackListPresenter;
    private ImageView headView;
    private TextView nameView;
    private SuperTextLayout remarkView,blacklistView;
    private RelativeLayout rlDelete;
    /**
     * Starts as the parcelable from the arguments and is replaced by the presenter's result in
     * getImContactDetailsResult; every action reads getFriendId from it, so it must be set before
     * any listener fires.
     */
    private ImContactInfo mImContactInfo;
    /**
     * Used in the confirm prompts in place of the nickname when non-empty; kept current by details
     * results and remark updates.
     */
    private String mFriendRemark;
    /**
     * False until isBlackResult or onNoDate sets it; it decides whether a switch click offers add
     * or remove.
     */
    private boolean isBlack = false;
    private Dialog mBlackAddDialog;
    private Dialog mFriendDeleteDialog;
    /**
     * Stores the contact under the key "mImContactInfo", which initView reads back; if the
     * arguments lack it, mImContactInfo is null and the getFriendId call in onLazyInitView fails.
     */
    public static ImContactDetailsFragment newInstance(ImContactInfo mImContactInfo){
        ImContactDetailsFragment fragment = new ImContactDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mImContactInfo",mImContactInfo);
        fragment.setArguments(bundle);
        return fragment;
    }
    //界面布局
    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_im_contact_details;
    }
    @Override
    protected void processLogic(Bundle savedInstanceState) {
    }
    //初始化View
    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("详细信息");
        setSwipeBackEnable(false);
        mImContactInfo = getArguments().getParcelable("mImContactInfo");
        headView = (ImageView)findViewById(R.id.im_contact_details_img);
        nameView = (TextView)findViewById(R.id.im_contact_details_name);
        remarkView = (SuperTextLayout)findViewById(R.id.im_contact_details_remark);
        rlDelete = (RelativeLayout)findViewById(R.id.im_contact_details_delete);
        blacklistView = (SuperTextLayout)findViewById(R.id.im_contact_details_blacklist);

    }
    @Override
    public void onClickLeftCtv() {
        getActivity().finish();
    }
    @Override
    protected void initInjectView() {
        super.initInjectView();
    }
    //监听事件
    @Override
    protected void setListener() {
        remarkView.setOnClickListener((v) -> {
            IOSAlertDialog alertDialog = new IOSAlertDialog(getActivity());
            alertDialog.setTitle("修改备注");
            alertDialog.setHint("请输入备注名");
            // Limits the remark to 10 characters; the entered text goes as is to
            // updateFriendRemark, and the row only changes later in updateFriendRemarkSuccess.
            alertDialog.getEtContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            alertDialog.hideMessage();
            alertDialog.setOnOKClickListener((name) -> mImContactDetailsPresenter.updateFriendRemark(mImContactInfo.getFriendId(), name));
            alertDialog.show();
        });
        blacklistView.setRightImageViewClickListener(v -> {
            // False opens an "add" confirmation and true a "remove" one; each passes the opposite
            // state to updateFriendBlack.
            if(!isBlack){
                // The prompt names the contact by remark, falling back to the customer nickname
                // when the remark is empty or null.
                mBlackAddDialog = MyDialog.getConfirmDialog(getContext(),
                        new String[]{ String.format("确定将%s添加到勿扰名单", StringUtil.isEmpty(mFriendRemark) ? mImContactInfo.getFriendCustomer().getNickName() : mFriendRemark)},
                        s -> {
                            // The dialog closes for every button; only a choice equal to "确定",
                            // ignoring case, sends the request.
                            dismissDialog();
                            if ("确定".equalsIgnoreCase(s)) {
                                mImBlackListPresenter.updateFriendBlack(mImContactInfo.getFriendId(),true);
                            }
                        });
            }else{
                mBlackAddDialog = MyDialog.getConfirmDialog(getContext(),
                        new String[]{ String.format("将%s从勿扰名单移除？", StringUtil.isEmpty(mFriendRemark) ? mImContactInfo.getFriendCustomer().getNickName() : mFriendRemark)},
                        s -> {
                            dismissDialog();
                            if ("确定".equalsIgnoreCase(s)) {
                                mImBlackListPresenter.updateFriendBlack(mImContactInfo.getFriendId(),false);
                            }
                        });
            }
        });
        rlDelete.setOnClickListener(v -> {
            // The request is sent only on "确定"; the page itself closes in friendOperateResult, not
            // here.
            mFriendDeleteDialog = MyDialog.getConfirmDialog(getContext(),
                    new String[]{"是否删除好友?"},
                    s -> {
                                dismissDialog();
                                if ("确定".equalsIgnoreCase(s)) {
                                    mImContactDetailsPresenter.deleteFriend(mImContactInfo.getFriendId());
                                }
                            });
        });

    }

    /**
     * Closes whichever confirm dialog is still showing and clears its field; a dialog that is no
     * longer showing keeps its reference until the field is reassigned.
     */
    private void dismissDialog(){
        if (mBlackAddDialog != null && mBlackAddDialog.isShowing()) {
            mBlackAddDialog.dismiss();
            mBlackAddDialog = null;
        }
        if (mFriendDeleteDialog != null && mFriendDeleteDialog.isShowing()) {
            mFriendDeleteDialog.dismiss();
            mFriendDeleteDialog = null;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Open dialogs are closed, then both presenters drop this view, matching the takeView
        // calls in onLazyInitView.
        dismissDialog();
        mImBlackListPresenter.dropView();
        mImContactDetailsPresenter.dropView();
    }

    //数据请求
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Both presenters must hold this view before the requests below, since their results
        // arrive through this fragment's callbacks.
        mImContactDetailsPresenter.takeView(this);
        mImBlackListPresenter.takeView(this);
        String friendId = mImContactInfo.getFriendId();
        mImContactDetailsPresenter.getImContactDetails(friendId);
        mImBlackListPresenter.isBlack(friendId);
        // Draws the name and avatar from the argument data at once, with the switch off because
        // isBlack is still false; the fetched details only update the remark row.
        updateView();
    }

    @Override
    public void getImContactDetailsResult(ImContactInfo mImContactInfo) {
        // A null result leaves the argument data and the remark untouched.
        if(mImContactInfo != null){
            this.mImContactInfo = mImContactInfo;
            mFriendRemark = this.mImContactInfo.getFriendRemark();
            remarkView.setRightString(this.mImContactInfo.getFriendRemark());
        }
    }

    /**
     * Does nothing without contact data; without a customer only the switch icon is refreshed.
     */
    private void updateView(){
        if(mImContactInfo == null){
            return;
        }
        ImContactCustomer mCustomer = mImContactInfo.getFriendCustomer();
        if(mCustomer != null){
            nameView.setText(mCustomer.getNickName());
            String head = mCustomer.getHead();
            // An empty or null head shows the default avatar resource; otherwise a value lacking
            // "http", such as "/a.png", gets the fixed profile prefix put in front.
            if(TextUtils.isEmpty(head)){
                ImageLoader.with(context())
                        .res(R.mipmap.ic_default_avatar)
                        .asCircle()
                        .placeHolder(R.mipmap.ic_default_avatar)
                        .into(headView);
            }else{
                // relative avatar paths are served from the profile host
                if(!head.contains("http")){
                    head = "http://www.media-host.example:8888/profile" + head;
                }
                ImageLoader.with(context())
                        .url(head)
                        .asCircle()
                        .placeHolder(R.mipmap.ic_default_avatar)
                        .into(headView);
            }
        }
        // ic_switch_no is shown when blacklisted, ic_switch_off otherwise.
        blacklistView.setRightIcon(isBlack ? R.mipmap.ic_switch_no : R.mipmap.ic_switch_off);
    }

    @Override
    public void updateFriendRemarkSuccess(String friendRemark) {
        mFriendRemark = friendRemark;
        remarkView.setRightString(friendRemark);
        UserInfoEvent userInfoEvent = new UserInfoEvent();
        userInfoEvent.setName(friendRemark);
        // Other screens receive the new remark as the event's name; the details are then fetched
        // again so mImContactInfo carries it too.
        RxBus.send(userInfoEvent);
        mImContactDetailsPresenter.getImContactDetails(mImContactInfo.getFriendId());

    }

    @Override
    public void friendOperateResult(ImContract.FriendOperateType type, boolean succeed) {
        // Only a succeeded delete is finished: toast, FriendDeleteEvent, then the page pops.
        if (type != ImContract.FriendOperateType.DELETE || !succeed) {
            return;
        }
        ToastUtil.show("删除成功");
        RxBus.send(new FriendDeleteEvent());
        pop();
    }

    @Override
    public void updateFriendBlackSuccess(boolean isBlack) {
        // The state is queried again instead of using the flag, and isBlackResult (onNoDate for an
        // empty list) redraws the switch.
        mImBlackListPresenter.isBlack(mImContactInfo.getFriendId());
        // Only adding to the list is broadcast; removal sends no event.
        if(isBlack){
            RxBus.send(new AddBlackListEvent());
        }
    }

    @Override
    public void isBlackResult(boolean isBlack) {
        this.isBlack = isBlack;
        updateView();
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public void onRefreshComplete() {

    }

    @Override
    public void onNoDate() {
        // Same icon choice as in updateView, which here always gives the off icon because isBlack
        // was just cleared.
        isBlack = false;
        blacklistView.setRightIcon(isBlack ? R.mipmap.ic_switch_no : R.mipmap.ic_switch_off);
    }

    @Override
    public void defaultMethod() {
        // Without a loading view, an empty blacklist arrives here instead of onNoDate.
        onNoDate();
    }

    @Override
    public void onNoMoreLoad() {

    }

    @Override
    public void onRefreshDataToUI(List<ImBlackInfo> dataList) {

    }

    @Override
    public void onLoadMoreDataToUI(List<ImBlackInfo> dataList) {

    }
}
