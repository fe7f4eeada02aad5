/*
 * Lets the user pick contacts to start a chat or a group, or, when a group id is passed, to invite
 * them into that group. Contacts arrive from the injected presenter through onRefreshDataToUI into
 * imContactInfoList, the master list. Contacts whose ids are in memberIdList are marked gray and
 * ignore taps. Selection is held in two places that the handlers keep in step: the selected flag
 * on each ImContactInfo, and the head strings in the horizontal photo strip. A confirm with
 * exactly one selection opens a one-to-one chat instead of creating a group.
 */
package com.melnodex.module.im.contact;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.module.im.model.AddMemberEvent;
import com.melnodex.module.im.model.ImContactInfo;
import com.melnodex.module.im.model.ImGroupMember;
import com.melnodex.module.im.msg.ChatActivity;
import com.melnodex.module.im.presenter.ImContract;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget.IndexBar;
import com.tencent.qcloud.tim.uikit.component.indexlib.suspension.SuspensionDecoration;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CreateGroupFragment extends BaseListFragment<ImContactInfo> implements ImContract.IImContactView {

    private static final String TITLE = "title";
    private static final String GROUP_ID = "group_id";
    private static final String MEMBER_ID_LIST = "member_id_list";

    private TextView mTvSideBarHint;
    private IndexBar mIndexBar;
    private RecyclerView mRvAdd;


    /**
     * Master list of every loaded contact. Search filters from it and the confirm handler reads
     * selections from it, while mAdapter may hold only a filtered subset.
     */
    private List<ImContactInfo> imContactInfoList = new ArrayList<>();
    private SuspensionDecoration mDecoration;
    private EditText mEtSearch;
    private View mEmptyView;
    private AppCompatCheckedTextView mRightCtv;
    private ImageView mIvSearch;
    private CreateGroupPhotoAdapter mCreateGroupPhotoAdapter;

    /**
     * Head strings of the selected contacts, in selection order, which feed the photo strip.
     * Contacts are matched back to strip items only by equal head strings.
     */
    private List<String> imgPhotoList = new ArrayList<>();
    /**
     * Null or empty means create mode; otherwise onClickRightCtv invites the selection into this
     * group.
     */
    private String mGroupId;
    /**
     * Ids of current group members; matching contacts are grayed in onRefreshDataToUI. May be
     * null.
     */
    private ArrayList<String> mMemberIdList;

    /**
     * Packs the arguments that onLazyInitView reads back. A null or empty groupId selects create
     * mode, and memberIdList may be null.
     */
    public static CreateGroupFragment newInstance(String title, ArrayList<String> memberIdList, String groupId) {

        Bundle args = new Bundle();
        args.putString(TITLE, title);
        args.putString(GROUP_ID, groupId);
        args.putStringArrayList(MEMBER_ID_LIST, memberIdList);
        CreateGroupFragment fragment = new CreateGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filters the master list through the presenter on every text change. It re-points the index
     * bar and sticky headers at the result so that their letters match the visible rows.
     */
    private void search(String condition) {
        List<ImContactInfo> contactItems = mImContactPresenter.search(imContactInfoList, condition);
        mAdapter.setData(contactItems);
        mIndexBar.setSourceDatas(contactItems).invalidate();
        mDecoration.setDatas(contactItems);
        // An empty result hides the index bar and shows the empty view. showContentView is called
        // only for a non-empty result.
        if (contactItems.isEmpty()){
            mEmptyView.setVisibility(View.VISIBLE);
            mIndexBar.setVisibility(View.GONE);
        }else {
            mIndexBar.setVisibility(View.VISIBLE);
            mEmptyView.setVisibility(View.GONE);
            showContentView();
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_create_group_layout;
    }

    /**
     * Written by CreateGroupFragment_MembersInjector, which is why the field is not private.
     */
    @Inject
    ImContract.ContactPresenter mImContactPresenter;

    @Override
    protected void initInjectView() {
        super.initInjectView();
        mTvSideBarHint = (TextView) findViewById(R.id.contact_tvSideBarHint);
        mIndexBar = (IndexBar) findViewById(R.id.contact_indexBar);
        mRvAdd = (RecyclerView) findViewById(R.id.recycler_add);
        mEtSearch = (EditText) findViewById(R.id.et_search);
        mEmptyView = findViewById(R.id.empty_view);
        // Every text change, deletions included, reruns search with the whole current text of the
        // box.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Releasing delete in an empty search box removes the last avatar from the strip. The
        // event is consumed even when the strip is already empty; other keys and non-empty text
        // fall through as unhandled.
        mEtSearch.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && StringUtil.isEmpty(mEtSearch.getText().toString())) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_DEL) {
                    if (mCreateGroupPhotoAdapter.getItemCount() > 0) {
                        // The head is read before removeItem, since it is needed afterwards to
                        // find the matching rows.
                        String head = mCreateGroupPhotoAdapter.getData().get(mCreateGroupPhotoAdapter.getItemCount() - 1);
                        mCreateGroupPhotoAdapter.removeItem(mCreateGroupPhotoAdapter.getItemCount() - 1);
                        // Once the last avatar is gone, the search icon returns and confirm is
                        // disabled. With avatars left, confirm keeps its state.
                        if (mCreateGroupPhotoAdapter.getItemCount() == 0) {
                            mIvSearch.setVisibility(View.VISIBLE);
                            mRightCtv.setEnabled(false);
                            mRightCtv.setTextColor(Color.parseColor("#AAAAAA"));
                        } else {
                            mIvSearch.setVisibility(View.GONE);
                        }
                        // Clears the flag only on rows in the adapter's current, possibly
                        // filtered, data whose head equals the removed one.
                        List<ImContactInfo> data = mAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if(StringUtil.isEqual(data.get(i).getFriendCustomer().getHead(),head)){
                                data.get(i).setSelected(false);
                            }
                        }
                        mAdapter.notifyDataSetChanged();

                    }
                    return true;
                }
            }
            return false;
        });
        // Assigned after the key listener is registered. The listener reads this field only when a
        // key arrives, by which point it is set.
        mIvSearch = (ImageView) findViewById(R.id.iv_search);

        BaseDivider divider = BaseDivider
                .newDrawableDivider(R.color.white)
                .setSizeDp(4)
                .setHorizontal();

        // The strip scrolls horizontally with a 4dp white gap between avatars.
        mCreateGroupPhotoAdapter = new CreateGroupPhotoAdapter(mRvAdd);
        mRvAdd.addItemDecoration(divider);
        mRvAdd.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        mRvAdd.setAdapter(mCreateGroupPhotoAdapter);

        // Deselects every master-list contact whose head equals the tapped avatar. It removes the
        // avatar afterwards, because the loop reads the head by position. Confirm is then enabled
        // or disabled from the strip's remaining size.
        mCreateGroupPhotoAdapter.setOnRVItemClickListener((parent, view, position) -> {
            for (int i = 0; i < imContactInfoList.size(); i++) {
                ImContactInfo imContactInfo = imContactInfoList.get(i);
                if (StringUtil.isEqual(mCreateGroupPhotoAdapter.getData().get(position),imContactInfo.getFriendCustomer().getHead())){
                    imContactInfo.setSelected(false);
                }
            }
            mAdapter.notifyDataSetChanged();
            mCreateGroupPhotoAdapter.removeItem(position);
            if (mCreateGroupPhotoAdapter.getItemCount() == 0){
                mRightCtv.setEnabled(false);
                mRightCtv.setTextColor(Color.parseColor("#AAAAAA"));
            }else {
                mRightCtv.setEnabled(true);
                mRightCtv.setTextColor(Color.parseColor("#000000"));
            }
        });
    }

    @Override
    public void onClickRightCtv() {
        // Invite mode collects the friend ids of all selected contacts in the master list,
        // including contacts hidden by the current search filter.
        if(!StringUtil.isEmpty(mGroupId)){
            ArrayList<String> idList = new ArrayList<>();
            List<ImContactInfo> data = imContactInfoList;
            for (ImContactInfo info : data) {
                if(info.isSelected()){
                    idList.add(info.getFriendId());
                }
            }
            TIMValueCallBack callBack = new TIMValueCallBack<List<TIMGroupMemberResult>>() {
                @Override
                public void onError(int i, String s) {
                    // Error code 10037 gets its own limit message; any other code shows a generic
                    // failure toast.
                    if (i == 10037) {
                        ToastUtil.show("添加成员存在发起与加入群聊超限\n");
                    } else {
                        ToastUtil.show("添加失败");
                    }
                }

                @Override
                public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                    ToastUtil.show("添加成功");
                    // Rebuilds the same selection as ImGroupMember entries and posts them as an
                    // AddMemberEvent on RxBus before the fragment pops.
                    List<ImGroupMember> groupMembers = new ArrayList<>();
                    for (ImContactInfo info : imContactInfoList) {
                        if(info.isSelected()){
                            groupMembers.add(new ImGroupMember(info.getFriendId(), info.getFriendCustomer().getNickName(), info.getFriendCustomer().getHead(),false,false));
                        }
                    }
                    RxBus.send(new AddMemberEvent(groupMembers));
                    pop();
                }
            };
            TIMGroupManagerExt.getInstance().inviteGroupMember(mGroupId, idList, callBack);
        }else{
            // Create mode. setMembers receives the same growing list on each match, so after the
            // loop it holds every selected contact, and info is the last selected one.
            List<TIMGroupMemberInfo> startGroupMemberList = new ArrayList<>();
            TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("Private", "群聊");
            List<ImContactInfo> data = imContactInfoList;
            ImContactInfo info = null;
            for (ImContactInfo datum : data) {
                if (datum.isSelected()){
                    startGroupMemberList.add(new TIMGroupMemberInfo(datum.getFriendId()));
                    param.setMembers(startGroupMemberList);
                    info = datum;
                }
            }

            // Exactly one selection opens a direct chat with that friend. A non-empty remark wins
            // over the nickname as the chat title.
            if(startGroupMemberList.size() == 1){
                String friendCustomerNickName = info.getFriendCustomer().getNickName();
                String friendRemark = info.getFriendRemark();
                String name = friendCustomerNickName;
                if (!StringUtil.isEmpty(friendRemark)) {
                    name = friendRemark;
                }
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setId(info.getFriendId());
                chatInfo.setBlack(false);
                chatInfo.setChatName(name);
                chatInfo.setHead(info.getFriendCustomer().getHead());
                Intent in = new Intent(getContext(), ChatActivity.class);
                in.putExtra("chatInfo", chatInfo);
                getActivity().startActivity(in);
                pop();
            }else {
                // Two or more selections create a "Private" group with a fixed name, then open its
                // conversation.
                TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
                    @Override
                    public void onError(int i, String s) {
                        if (i == 10037) {
                            ToastUtil.show("发起与加入的群聊超限");
                        } else {
                            ToastUtil.show("发起群聊失败");
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        // The reply can arrive after the fragment has left its activity. Returning
                        // here avoids calling startActivity on a null activity.
                        if (getActivity() == null) {
                            return;
                        }
                        // 根据 sessionId 进入会话
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setId(s);
                        // Marks the new id as a group conversation; the one-to-one branch above
                        // leaves the type unset.
                        chatInfo.setType(TIMConversationType.Group);
                        chatInfo.setChatName("群聊");
                        Intent in = new Intent(getContext(), ChatActivity.class);
                        in.putExtra("chatInfo", chatInfo);
                        getActivity().startActivity(in);
                        pop();
                    }
                });
            }
        }
    }

    @Override
    protected void createAdapter() {
        mAdapter = new CreateGroupContactAdapter(mRecyclerView);
        //设置悬停头部和索引条
        mDecoration = new SuspensionDecoration(getContext(),null);
        mRecyclerView.addItemDecoration(mDecoration);
        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
        // The index bar gets this same layout manager instance as the list. It relies on mIndexBar
        // and mTvSideBarHint having been found in initInjectView.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        mIndexBar.setNeedRealIndex(false)
                .setPressedShowTextView(mTvSideBarHint)
                .setLayoutManager(manager);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {


        //选中联系人
        ImContactInfo imContactInfo = mAdapter.getData().get(position);
        // Gray contacts are already in the group. Returning early keeps them out of the selection
        // and the strip.
        if(imContactInfo.isGray()){
            return;
        }
        imContactInfo.setSelected(!imContactInfo.isSelected());
        mAdapter.notifyDataSetChanged();

        ImContactInfo imContactInfo1 = mAdapter.getData().get(position);
        String head = imContactInfo1.getFriendCustomer().getHead();
        // Selecting appends the head to imgPhotoList; deselecting removes entries whose head is
        // equal.
        if (imContactInfo1.isSelected()){
            imgPhotoList.add(head);
        }else{
            if(imgPhotoList.size() > 0){
                for (int i = 0; i <imgPhotoList.size(); i++) {
                    if(StringUtil.isEqual(head,imgPhotoList.get(i))){
                        imgPhotoList.remove(i);
                    }
                }
            }
        }

        // Counts unselected contacts, hidden ones included. When that equals the list size nothing
        // is selected, which also holds for an empty list, so confirm stays disabled.
        int count = 0;
        for (ImContactInfo info : imContactInfoList) {
            if(!info.isSelected()){
                count++;
            }
        }
        if(count == imContactInfoList.size()){
            mRightCtv.setEnabled(false);
            mRightCtv.setTextColor(Color.parseColor("#AAAAAA"));
        }else{
            mRightCtv.setEnabled(true);
            mRightCtv.setTextColor(Color.parseColor("#000000"));
        }

        // The search icon shows only while nothing is in the strip. The strip adapter then
        // receives the whole list.
        if (imgPhotoList.size() > 0){
            mIvSearch.setVisibility(View.GONE);
        }else {
            mIvSearch.setVisibility(View.VISIBLE);
        }
        mCreateGroupPhotoAdapter.setData(imgPhotoList);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Refresh and load-more are off; contacts are requested once, from onLazyInitView.
        setRefreshEnabled(false);
        setLoadingMoreEnabled(false);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);

        // Without arguments the screen runs in create mode with the default title.
        Bundle arguments = getArguments();
        if(arguments != null){
            String title = arguments.getString(TITLE);
            mGroupId = arguments.getString(GROUP_ID);
            mMemberIdList = arguments.getStringArrayList(MEMBER_ID_LIST);
            if (!StringUtil.isEmpty(title)) {
                setTitle(title);
            }else {
                setTitle("发起群聊");
            }
        }else{
            setTitle("发起群聊");
        }
        // Confirm starts disabled and gray; the selection handlers enable it.
        mTitleBar.setRightText("确定");
        mRightCtv = mTitleBar.getRightCtv();
        mRightCtv.setTextColor(Color.parseColor("#AAAAAA"));
        mTitleBar.getRightCtv().setEnabled(false);
        // The view is attached before the contact list is requested, so the presenter has a view
        // to report to.
        mImContactPresenter.takeView(this);
        mImContactPresenter.getImContactList1();
    }

    @Override
    public void onRefreshDataToUI(List<ImContactInfo> imContactList) {
        // The index bar and headers take the incoming list as given. Graying below only changes
        // flags on these same objects, not their order.
        mIndexBar.setSourceDatas(imContactList).invalidate();
        mDecoration.setDatas(imContactList);
        // The master list is cleared and refilled, so each delivery replaces the previous one
        // rather than appending.
        imContactInfoList.clear();

        //已在群内的成员置灰
        if(mMemberIdList != null && mMemberIdList.size() > 0){
            // Compares every member id with every contact. Each match sets gray, which
            // onRVItemClick uses to ignore taps.
            for (String userId : mMemberIdList) {
                for (ImContactInfo info : imContactList) {
                    if(StringUtil.isEqual(info.getFriendId(),userId)){
                        info.setGray(true);
                    }
                }
            }
        }
        imContactInfoList.addAll(imContactList);
        // If data arrives before the adapter exists, the master list is still filled but nothing
        // is bound here.
        if (mAdapter != null) {
            mAdapter.setData(imContactInfoList);
            if (mRefreshLayout != null) {
                mRefreshLayout.setNoMoreData(false);
            }
        }
    }

    @Override
    public void addFriendFail() {

    }

    @Override
    public void friendOperateResult(ImContract.FriendOperateType friendOperateType, boolean b) {

    }
}
