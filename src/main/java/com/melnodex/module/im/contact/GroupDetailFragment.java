/*
 * Shows a chat group's details screen (name, notice, the user's nickname in the group, a
 * pin-to-top switch and a grid of member avatars) and lets the user edit these, open the member
 * list, add members, or leave or dissolve the group. processLogic reads the group id and name from
 * the arguments built by newInstance, loads the notice, and calls getGroupMemberList. That method
 * finds the current user's role, orders role-400 members first, fetches their profiles and fills
 * the adapter. The role field is set only there, and it gates the grid clicks, the name and notice
 * editors, and whether the bottom button dissolves the group through the server API or quits it
 * through the IM SDK. Member add and remove events on RxBus reload the list for as long as the
 * fragment's lifecycle lasts.
 */
package com.melnodex.module.im.contact;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.base.dialog.MyDialog;
import com.melnodex.base.model.GroupDeleteOrQuitEvent;
import com.melnodex.base.net.NullEntity;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.base.widget.IOSAlertDialog;
import com.melnodex.module.im.model.AddMemberEvent;
import com.melnodex.module.im.model.GroupMemberRemoveEvent;
import com.melnodex.module.jpushdemo.Logger;
import com.melnodex.utils.LoginInfoHolder;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.wiao.superview.SuperTextLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle keys written by newInstance and read back in processLogic.
     */
    private static final String GROUP_ID = "groupId";
    private static final String GROUP_NAME = "groupName";
    private RecyclerView mRecyclerView;
    private GroupDetailAdapter mGroupDetailAdapter;
    private SuperTextLayout mGroupTop;
    private SuperTextLayout mGroupMember;
    private RelativeLayout mRlBreak;
    private TextView mTvGroupButton;
    /**
     * The current user's role in the group, copied from the member list. It stays 0 until
     * getGroupMemberList finds the user, so until then grid taps are ignored and the bottom button
     * takes the quit path.
     */
    private int role = 0;
    /**
     * Member profiles as returned by the profile lookup, without placeholder cells or trimming.
     * Null until that lookup succeeds; handed to the member list screen.
     */
    private List<TIMUserProfile> mTIMUserProfiles;
    SuperTextLayout mGroupName;
    String mGroupId;
    TextView mGroupNotice;
    private Dialog mDeleteGroupDialog;
    private Dialog mQuitGroupDialog;
    private ImGroupDetailsActivity mImGroupDetailsActivity;
    SuperTextLayout mGroupNickName;
    private ImageView mIvImgRight;

    /**
     * These arguments are the only source of the group id and name; processLogic does nothing when
     * they are absent.
     */
    public static GroupDetailFragment newInstance(String groupId, String groupName) {
        Bundle args = new Bundle();
        args.putString(GROUP_ID, groupId);
        args.putString(GROUP_NAME, groupName);
        GroupDetailFragment fragment = new GroupDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_group_detail_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        mGroupName = (SuperTextLayout) findViewById(R.id.group_detail_name);
        mGroupNickName = (SuperTextLayout) findViewById(R.id.group_detail_nick_name);
        mGroupNotice = (TextView) findViewById(R.id.group_detail_notice);
        mIvImgRight = (ImageView) findViewById(R.id.right_icon);
        mGroupTop = (SuperTextLayout) findViewById(R.id.group_detail_top);
        mGroupMember = (SuperTextLayout) findViewById(R.id.group_detail_member_list);
        mRlBreak = (RelativeLayout) findViewById(R.id.rl_group_detail_break);
        mTvGroupButton = (TextView) findViewById(R.id.tv_group_button);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);

        setTitle("群聊详情");

        // Created here because processLogic later passes it the group id.
        mGroupDetailAdapter = new GroupDetailAdapter(mRecyclerView);
        // Only the owner's grid carries the two trailing placeholder cells, so the role check
        // stops other users' taps on the last two real members from being treated as placeholders.
        mGroupDetailAdapter.setOnRVItemClickListener((data, view, position) -> {
            if (role != 400) {
                return;
            }
            // The last cell is the second placeholder appended in getGroupMemberList; the member
            // list opens with true here, while the member row passes false.
            if (position == mGroupDetailAdapter.getItemCount() - 1) {
                GroupMemberListFragment f = GroupMemberListFragment.newInstance(mGroupId, true);
                f.setRole(role);
                f.setTimUserProfiles(mTIMUserProfiles);
                start(f);
            } else if (position == mGroupDetailAdapter.getItemCount() - 2) {
                ArrayList<String> list = new ArrayList<>();
                // Collects the identifiers of every cell before the two placeholders, so the
                // add-member screen knows who is already shown. After trimming, that is at most 16
                // members.
                for (int i = 0; i < mGroupDetailAdapter.getItemCount() - 2; i++) {
                    list.add(mGroupDetailAdapter.getData().get(i).getIdentifier());
                }
                start(CreateGroupFragment.newInstance("添加成员", list, mGroupId));
            }
        });
        // Five columns, so with the cell caps in getGroupMemberList (18 for owners, 20 otherwise)
        // the grid never exceeds four rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5);
        mRecyclerView.setAdapter(mGroupDetailAdapter);
        mRecyclerView.setLayoutManager(gridLayoutManager);

        // Both subscriptions end with the fragment's lifecycle and just reload the member list,
        // which also recomputes role and the grid.
        RxBus.toObservableAndBindToLifecycle(GroupMemberRemoveEvent.class, this).subscribe(groupMemberRemoveEvent -> {
            getGroupMemberList();
        });
        RxBus.toObservableAndBindToLifecycle(AddMemberEvent.class, this).subscribe(addMemberEvent -> {
            getGroupMemberList();
        });


    }

    @Override
    protected void setListener() {
        // The name and notice rows are not wired here; getGroupMemberList attaches them only once
        // the user is found to have role 400.
        mGroupNickName.setOnClickListener(this);
        mGroupTop.setOnClickListener(this);
        mGroupMember.setOnClickListener(this);
        mRlBreak.setOnClickListener(this);
    }

    public void setActivity(ImGroupDetailsActivity imGroupDetailsActivity) {
        this.mImGroupDetailsActivity = imGroupDetailsActivity;
    }

    /**
     * The title bar's back action finishes the host activity handed in through setActivity;
     * without it the tap does nothing.
     */
    @Override
    public void onClickLeftCtv() {
        if (mImGroupDetailsActivity != null) {
            mImGroupDetailsActivity.finish();
        }
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            mGroupId = arguments.getString(GROUP_ID);
            mGroupDetailAdapter.setGroupId(mGroupId);
            // The tag mirrors the pin state as 0 or 1 and is the only state the switch's click
            // handler reads, so it must be set here before the row is clicked.
            boolean top = ConversationManagerKit.getInstance().isTopConversation(mGroupId);
            mGroupTop.setRightIcon(top ? R.mipmap.ic_switch_no : R.mipmap.ic_switch_off);
            mGroupTop.setTag(top ? 1 : 0);
            List<String> groupIds = new ArrayList<>();
            groupIds.add(mGroupId);
            // Only one id is requested, so the first result is this group; an empty notification
            // hides the notice view.
            TIMGroupManagerExt.getInstance().getGroupInfo(groupIds, new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
                @Override
                public void onError(int code, String msg) {
                    Logger.e("Response", "获取群组信息失败,失败码是 ---> " + code + "失败描述是 ---> " + msg);
                }

                @Override
                public void onSuccess(List<TIMGroupDetailInfoResult> timGroupDetailInfoResults) {
                    String notification = timGroupDetailInfoResults.get(0).getGroupNotification();
                    if (!StringUtil.isEmpty(notification)) {
                        mGroupNotice.setVisibility(View.VISIBLE);
                        mGroupNotice.setText(notification);
                    } else {
                        mGroupNotice.setVisibility(View.GONE);
                    }
                }
            });
            // The displayed name comes from the arguments, not from the fetched group info.
            getGroupMemberList();
            String groupName = arguments.getString(GROUP_NAME);
            mGroupName.setLeftString(groupName);
        }
    }

    /**
     * Asynchronous two-step load: first the member list, then profiles for those members, then the
     * adapter. Failures are only logged or ignored, which leaves the previous grid in place.
     */
    private void getGroupMemberList() {
        TIMGroupManagerExt.getInstance().getGroupMembers(mGroupId, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String msg) {
                Logger.e("Response", "获取群组成员列表失败,失败码是 ---> " + code + "失败描述是 ---> " + msg);
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                // Role 400 is the group owner; owners are listed first
                List<String> identifiers = new ArrayList<>();
                // First pass: the current user is matched by comparing the login phone with the
                // member id, which sets role, the button text ("dissolve this group" for 400,
                // otherwise "quit this group") and the nickname row. This pass also collects
                // role-400 members.
                for (TIMGroupMemberInfo timGroupMemberInfo : timGroupMemberInfos) {
                    if (StringUtil.isEqual(LoginInfoHolder.newInstance().getUser().getPhone(), timGroupMemberInfo.getUser())) {
                        role = timGroupMemberInfo.getRole();
                        if (role == 400) {
                            mTvGroupButton.setText("解散该群");
                        } else {
                            mTvGroupButton.setText("退出该群");
                        }
                        String nameCard = timGroupMemberInfo.getNameCard();
                        mGroupNickName.setRightString(nameCard);
                    }
                    if (timGroupMemberInfo.getRole() == 400) {
                        identifiers.add(timGroupMemberInfo.getUser());
                    }
                }
                // The second pass appends every member whose role is not 400, so each member
                // appears in identifiers exactly once.
                for (TIMGroupMemberInfo timGroupMemberInfo : timGroupMemberInfos) {
                    if (timGroupMemberInfo.getRole() != 400) {
                        identifiers.add(timGroupMemberInfo.getUser());
                    }
                }


                TIMFriendshipManager.getInstance().getUsersProfile(identifiers, true, new TIMValueCallBack<List<TIMUserProfile>>() {
                    @Override
                    public void onError(int i, String s) {
                    }

                    @Override
                    public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                        // Copied before placeholders are added and before trimming, so the member
                        // list screen receives only real profiles.
                        mTIMUserProfiles = new ArrayList<>();
                        mTIMUserProfiles.addAll(timUserProfiles);
                        TIMUserProfile floder = new TIMUserProfile();
                        if (role == 400) {
                            // Placeholder entries: level -1 opens "add member", level -2 opens the full member list
                            floder.setLevel(-1);
                            timUserProfiles.add(floder);

                            TIMUserProfile r = new TIMUserProfile();
                            r.setLevel(-2);
                            timUserProfiles.add(r);
                            // Owner-only affordances: arrow icons plus click handling for the name
                            // and notice rows.
                            mGroupName.setRightIcon(R.mipmap.ic_right_arrow);
                            mIvImgRight.setVisibility(View.VISIBLE);
                            if (role == 400) {
                                mGroupName.setOnClickListener(GroupDetailFragment.this);
                                findViewById(R.id.rl_group_notice).setOnClickListener(GroupDetailFragment.this);
                            }
                            // Trace: 25 members plus 2 placeholders make 27 cells. Clearing
                            // indices 16 through 24 keeps the first 16 members and both
                            // placeholders, which is 18 cells.
                            if (timUserProfiles.size() > 18) {
                                timUserProfiles.subList(16, timUserProfiles.size() - 2).clear();
                            }
                        } else {
                            // Other users get no placeholders and see at most the first 20
                            // members.
                            if (timUserProfiles.size() > 20) {
                                timUserProfiles = timUserProfiles.subList(0, 20);
                            }
                        }
                        mGroupDetailAdapter.setData(timUserProfiles);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reachable only for role 400, because this row's listener is set in
            // getGroupMemberList.
            case R.id.group_detail_name:
                final IOSAlertDialog alertDialog = new IOSAlertDialog(getActivity());
                alertDialog.setHint("请输入群名称");
                alertDialog.setTitle("修改群名称");
                alertDialog.hideMessage();
                // Empty names are refused before any request is sent, and the label changes only
                // after the SDK confirms.
                alertDialog.setOnOKClickListener(s -> {
                    if (StringUtil.isEmpty(s)) {
                        ToastUtil.show("群名称不能为空");
                        return;
                    }
                    TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(mGroupId);
                    param.setGroupName(s);
                    TIMGroupManagerExt.getInstance().modifyGroupInfo(param, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            ToastUtil.show("修改失败");
                        }

                        @Override
                        public void onSuccess() {
                            ToastUtil.show("修改成功");
                            mGroupName.setLeftString(s);
                        }
                    });
                });
                alertDialog.show();
                break;
            // Also role-400 only. Unlike the name, an empty notice is sent, and on success it
            // hides the notice view.
            case R.id.rl_group_notice:
                final IOSAlertDialog noticeDialog = new IOSAlertDialog(getActivity());
                noticeDialog.setHint("请输入群公告");
                noticeDialog.setTitle("设置群公告");
                noticeDialog.hideMessage();
                // Caps notice input at 100 characters.
                noticeDialog.getEtContent().setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
                noticeDialog.setOnOKClickListener(s -> {
                    TIMGroupManagerExt.ModifyGroupInfoParam param = new TIMGroupManagerExt.ModifyGroupInfoParam(mGroupId);
                    param.setNotification(s);
                    TIMGroupManagerExt.getInstance().modifyGroupInfo(param, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            ToastUtil.show("设置失败");
                            Logger.e("Response", "设置群公告失败,失败码是 ---> " + i + "失败描述是 ---> " + s);
                        }

                        @Override
                        public void onSuccess() {
                            ToastUtil.show("设置成功");
                            if (!StringUtil.isEmpty(s)) {
                                mGroupNotice.setVisibility(View.VISIBLE);
                                mGroupNotice.setText(s);
                            } else {
                                mGroupNotice.setVisibility(View.GONE);
                            }
                        }
                    });
                });
                noticeDialog.show();
                break;
            case R.id.group_detail_top:
                // The old tag picks the icon, then the tag flips, then pinning uses the new value.
                // Trace: tag 0 shows ic_switch_no, the tag becomes 1, and the conversation is
                // pinned.
                mGroupTop.setRightIcon(Integer.parseInt(mGroupTop.getTag().toString()) == 0 ? R.mipmap.ic_switch_no : R.mipmap.ic_switch_off);
                mGroupTop.setTag(Integer.parseInt(mGroupTop.getTag().toString()) == 0 ? 1 : 0);
                ConversationManagerKit.getInstance().setConversationTop(mGroupId, Integer.parseInt(mGroupTop.getTag().toString()) == 1);
                break;
            case R.id.group_detail_nick_name:
                final IOSAlertDialog nickNameDialog = new IOSAlertDialog(getActivity());
                nickNameDialog.setHint("请输入我的群昵称");
                nickNameDialog.setTitle("设置我的群昵称");
                nickNameDialog.hideMessage();
                // Nickname input is capped at 10 characters and must be non-empty.
                nickNameDialog.maxLength(10);
                nickNameDialog.setOnOKClickListener(s -> {
                    if (StringUtil.isEmpty(s)) {
                        ToastUtil.show("我的群昵称不能为空");
                        return;
                    }
                    // The member is identified by the login phone, the same value
                    // getGroupMemberList matches against member ids.
                    TIMGroupManagerExt.ModifyMemberInfoParam param = new TIMGroupManagerExt.ModifyMemberInfoParam(mGroupId, LoginInfoHolder.newInstance().getUser().getPhone());
                    param.setNameCard(s);
                    TIMGroupManagerExt.getInstance().modifyMemberInfo(param, new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            ToastUtil.show("设置失败");
                            Logger.e("Response", "设置群昵称失败,失败码是 ---> " + i + "失败描述是 ---> " + s);
                        }

                        @Override
                        public void onSuccess() {
                            ToastUtil.show("设置成功");
                            mGroupNickName.setRightString(s);
                        }
                    });
                });
                nickNameDialog.show();
                break;
            // Passes the current role and the untrimmed profiles, which are null if the profile
            // lookup has not yet succeeded.
            case R.id.group_detail_member_list:
                GroupMemberListFragment groupMemberListFragment = GroupMemberListFragment.newInstance(mGroupId, false);
                groupMemberListFragment.setRole(role);
                groupMemberListFragment.setTimUserProfiles(mTIMUserProfiles);
                start(groupMemberListFragment);
                break;
            case R.id.rl_group_detail_break:
                // Role 400 dissolves the group through the server API. Any other role, including 0
                // before the member list has loaded, quits through the IM SDK.
                if (this.role == 400) {
                    mDeleteGroupDialog = MyDialog.getConfirmDialog(getContext(), new String[]{"确定解散该群?"}, s -> {
                        // The confirm dialog closes whatever the user chose; only the confirm text
                        // continues.
                        dismissDialog();
                        if (StringUtil.isEqual("确定", s)) {
                            // The response is handled on the main thread and dropped if the
                            // fragment's lifecycle ends first.
                            ApiClient.getImApi().deleteGroup(mGroupId)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .compose(bindLifecycle())
                                    .subscribe(new RemoteSubscriber<NullEntity>() {
                                        @Override
                                        public void onNext(NullEntity response) {
                                            ToastUtil.show("您的群\"" + mGroupName.getLeftString() + "\"已被您解散");
                                            // Both the dissolve and quit paths publish the same
                                            // event carrying the group id.
                                            RxBus.send(new GroupDeleteOrQuitEvent(mGroupId));
                                        }
                                    });
                        }
                    });

                    break;
                } else {
                    mQuitGroupDialog = MyDialog.getConfirmDialog(getContext(), new String[]{"确定退出该群?"}, s -> {
                        dismissDialog();
                        if (StringUtil.isEqual("确定", s)) {
                            TIMGroupManager.getInstance().quitGroup(mGroupId, new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {
                                    Logger.e("Response", "退出群失败,失败码是 ---> " + i + "失败描述是 ---> " + s);
                                    ToastUtil.show("退出失败");
                                }

                                @Override
                                public void onSuccess() {
                                    ToastUtil.show("退出成功");
                                    RxBus.send(new GroupDeleteOrQuitEvent(mGroupId));
                                }
                            });
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each dialog is dismissed only while showing, and its field is cleared then, so repeated
     * calls do nothing more.
     */
    private void dismissDialog() {
        if (mDeleteGroupDialog != null && mDeleteGroupDialog.isShowing()) {
            mDeleteGroupDialog.dismiss();
            mDeleteGroupDialog = null;
        }
        if (mQuitGroupDialog != null && mQuitGroupDialog.isShowing()) {
            mQuitGroupDialog.dismiss();
            mQuitGroupDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes any confirm dialog still open when the view is torn down.
        dismissDialog();
    }
}
