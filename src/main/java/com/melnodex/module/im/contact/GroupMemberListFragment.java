/*
 * Shows a group's members in a four-column grid and lets a caller whose role is 400 add or remove
 * members. The right title-bar text also acts as the mode. "管理" (Manage) opens a bottom popup with
 * add, remove and cancel. "移除" (Remove) puts the grid into selection mode: taps toggle members,
 * and tapping the right text again confirms and deletes them through the IM SDK.
 * setTimUserProfiles and setRole must be called before the enter animation ends, because
 * onEnterAnimationEnd builds the list, title and mode from them. groupMemberSize follows add
 * events and removals, and a group kick-off system message for this group closes the screen.
 */
package com.melnodex.module.im.contact;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.melnodex.R;
import com.melnodex.base.dialog.MyDialog;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.module.im.model.AddMemberEvent;
import com.melnodex.module.im.model.GroupMemberRemoveEvent;
import com.melnodex.module.im.model.ImGroupMember;
import com.melnodex.utils.LoginInfoHolder;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.imsdk.ext.group.TIMGroupMemberResult;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberListFragment extends BaseListFragment<ImGroupMember> implements TIMMessageListener {
    /**
     * Argument keys for newInstance. The edit flag makes a role-400 caller start directly in
     * remove mode.
     */
    private static final String GROUP_ID = "group_id";
    private static final String IS_EDIT_STATUS = "is_edit_status";
    private String mGroupId;
    /**
     * True only while remove mode has at least one selected member. It gates the delete
     * confirmation in onClickRightCtv.
     */
    private boolean canRemove;
    /**
     * Compared with 400 in onEnterAnimationEnd. For any other value no right title text is set
     * here, so neither the popup nor remove mode is reached from this class.
     */
    private int role;
    /**
     * Profiles supplied by the caller, each turned into an ImGroupMember when the enter animation
     * ends. When null, the empty view is shown instead.
     */
    private List<TIMUserProfile> timUserProfiles;
    private List<ImGroupMember> mGroupMemberList = new ArrayList<>();
    /**
     * The member count shown in the title. It starts at the profile count, grows with each
     * AddMemberEvent and shrinks by the number of entries a removal matched.
     */
    int groupMemberSize;

    /**
     * The group id and edit flag travel in the arguments. Role and profiles are plain fields set
     * through the setters.
     */
    public static GroupMemberListFragment newInstance(String groupId, boolean isEdit) {
        Bundle args = new Bundle();
        args.putString(GROUP_ID, groupId);
        args.putBoolean(IS_EDIT_STATUS, isEdit);
        GroupMemberListFragment fragment = new GroupMemberListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setTimUserProfiles(List<TIMUserProfile> timUserProfiles) {
        this.timUserProfiles = timUserProfiles;
    }

    @Override
    protected void createAdapter() {
        // Refresh and load-more are off because the whole list comes from the supplied profiles,
        // not from paging.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        mAdapter = new GroupMemberListAdapter(mRecyclerView);
    }

    @Override
    protected void setLayoutManager() {
        //每行4列
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {
        // Taps only count in remove mode, which is detected from the right title text. In any
        // other mode they do nothing.
        if (!StringUtil.isEqual("移除", mTitleBar.getRightCtv().getText().toString().trim())) {
            return;
        }
        ImGroupMember member = mAdapter.getData().get(position);
        // The current user cannot select themselves, which matches the adapter hiding their
        // checkmark.
        if (StringUtil.isEqual(member.getId(), LoginInfoHolder.newInstance().getUser().getPhone())) {
            return;
        } else {
            member.setSelect(!member.isSelect());
            mAdapter.notifyItemChanged(position);
        }
        // Every selection is recounted after each toggle. Selecting two members and then
        // deselecting one leaves 1, so removal stays enabled and the text stays black. At 0 the
        // text turns grey and removal is blocked.
        int selectSize = 0;
        for (ImGroupMember member1 : mAdapter.getData()) {
            if (member1.isSelect()) {
                selectSize++;
            }
        }
        AppCompatCheckedTextView rightCtv = mTitleBar.getRightCtv();
        if (selectSize == 0) {
            canRemove = false;
            rightCtv.setTextColor(Color.parseColor("#AAAAAA"));
        } else {
            canRemove = true;
            rightCtv.setTextColor(Color.BLACK);
        }
    }

    /**
     * Runs setup once the enter animation is done. It registers for IM messages, builds the list
     * from the profiles, reads the arguments to pick the mode, then subscribes to add-member
     * events.
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        //注册消息监听器
        TIMManager.getInstance().addMessageListener(this);


        if (timUserProfiles != null) {
            groupMemberSize = timUserProfiles.size();
            setTitle("群成员" + "(" + groupMemberSize + ")");
            for (TIMUserProfile user : timUserProfiles) {
                // Every member starts with both boolean flags false.
                mGroupMemberList.add(new ImGroupMember(user.getIdentifier(), user.getNickName(), user.getFaceUrl(), false, false));
            }

            mAdapter.setData(mGroupMemberList);
            onRefreshComplete();
        } else {
            setTitle("群成员" + "(" + 0 + ")");
            showEmptyView();
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            mGroupId = bundle.getString(GROUP_ID);
            ((GroupMemberListAdapter) mAdapter).setGroupId(mGroupId);
            boolean isEdit = bundle.getBoolean(IS_EDIT_STATUS);
            // Only role 400 gets the manage controls. With the edit flag set, the popup is skipped
            // and remove mode starts at once.
            if (role == 400) {
                if (isEdit) {
                    editStatus();
                } else {
                    mTitleBar.setRightText("管理");
                }
            }
        } else {
            if (role == 400) {
                mTitleBar.setRightText("管理");
            }

        }
        // The subscription ends with the fragment's lifecycle. Added members are appended and the
        // count grows, so 5 members plus an event carrying 2 gives "群成员(7)".
        RxBus.toObservableAndBindToLifecycle(AddMemberEvent.class, this).subscribe(event -> {
            List<ImGroupMember> imGroupMembers = event.getImGroupMembers();
            mAdapter.addMoreData(imGroupMembers);
            groupMemberSize += imGroupMembers.size();
            setTitle("群成员" + "(" + groupMemberSize + ")");
        });


    }

    /**
     * Reacts to a tap on the right title text. In manage mode it shows the operation popup. In any
     * other mode it starts removing the selected members, but only when canRemove is set.
     */
    @Override
    public void onClickRightCtv() {
        String rightText = mTitleBar.getRightCtv().getText().toString().trim();
        if (StringUtil.isEqual("管理", rightText)) {
            View root = mActivity.getWindow().getDecorView();
            // The popup and its click handlers are built on first use and reused afterwards.
            if (mMemberOperatePopupWindow == null) {
                View inflate = View.inflate(getContext(), R.layout.group_member_operate_popup_layout, null);
                inflate.findViewById(R.id.tv_add).setOnClickListener(v -> {
                    // The ids of all listed members are passed, together with the group id, to the
                    // add-members screen.
                    ArrayList<String> exGroupMemberIds = new ArrayList<>();
                    for (ImGroupMember member : mAdapter.getData()) {
                        exGroupMemberIds.add(member.getId());
                    }
                    start(CreateGroupFragment.newInstance("添加成员", exGroupMemberIds, mGroupId));
                    if (mMemberOperatePopupWindow != null && mMemberOperatePopupWindow.isShowing()) {
                        mMemberOperatePopupWindow.dismiss();
                    }

                });
                inflate.findViewById(R.id.tv_remove).setOnClickListener(v -> {
                    editStatus();
                    if (mMemberOperatePopupWindow != null && mMemberOperatePopupWindow.isShowing()) {
                        mMemberOperatePopupWindow.dismiss();

                    }

                });
                inflate.findViewById(R.id.operate_cancel).setOnClickListener(v -> {
                    if (mMemberOperatePopupWindow != null && mMemberOperatePopupWindow.isShowing()) {
                        mMemberOperatePopupWindow.dismiss();

                    }
                });

                mMemberOperatePopupWindow = new PopupWindow(inflate,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                mMemberOperatePopupWindow.setBackgroundDrawable(new BitmapDrawable());//设置背景后点击弹窗外部才能关闭
                mMemberOperatePopupWindow.setFocusable(true);
                mMemberOperatePopupWindow.setOutsideTouchable(true);
                mMemberOperatePopupWindow.setAnimationStyle(R.style.popup_bottom_animstyle);
                //弹窗关闭时恢复背景透明度
                mMemberOperatePopupWindow.setOnDismissListener(() -> {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 1f;
                    mActivity.getWindow().setAttributes(lp);
                });

            }
            // The window is dimmed to half opacity while the popup shows, and the dismiss listener
            // restores it to 1.
            if (mMemberOperatePopupWindow != null && !mMemberOperatePopupWindow.isShowing()) {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 0.5f;
                mActivity.getWindow().setAttributes(lp);
                mMemberOperatePopupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
            }
        } else {
            if (canRemove) {
                // Selected ids are collected before the dialog opens, so the request carries the
                // selection as it stood at that moment.
                List<String> list = new ArrayList<>();
                for (ImGroupMember member : mAdapter.getData()) {
                    if (member.isSelect()) {
                        list.add(member.getId());
                    }
                }
                mMemberRemoveDialog = MyDialog.getConfirmDialog(getContext(), new String[]{"是否确定移除"}, items -> {
                    // The dialog closes whatever was chosen. Only the "确定" (confirm) item sends
                    // the delete request.
                    dismissDialog();
                    if ("确定".equalsIgnoreCase(items)) {
                        /*移除群成员的参数结构*/
                        TIMGroupManagerExt.DeleteMemberParam param = new TIMGroupManagerExt.DeleteMemberParam(mGroupId, list);
                        /*移除群成员*/
                        TIMGroupManagerExt.getInstance().deleteGroupMember(param, new TIMValueCallBack<List<TIMGroupMemberResult>>() {
                            @Override
                            public void onError(int i, String s) {

                                Logger.e("Response", "移除群成员失败," + "失败码是 ---> " + i + "失败描述是 ---> " + s);
                                ToastUtil.show("移除失败");
                            }

                            @Override
                            public void onSuccess(List<TIMGroupMemberResult> timGroupMemberResults) {
                                ToastUtil.show("移除成功");
                                int removedCount = 0;
                                // Every list entry matching a user id in the SDK's results is
                                // removed and counted. Two reported users that each match one
                                // entry give removedCount 2, so groupMemberSize goes from 7 to 5.
                                for (int i = 0; i < timGroupMemberResults.size(); i++) {
                                    for (int j = 0; j < mAdapter.getData().size(); j++) {
                                        if (StringUtil.isEqual(mAdapter.getData().get(j).getId(), timGroupMemberResults.get(i).getUser())) {
                                            removedCount++;
                                            mAdapter.removeItem(j);
                                        }

                                    }
                                }
                                // The screen returns to manage mode: checkmarks are hidden on the
                                // remaining members and the whole list is redrawn.
                                mTitleBar.setRightText("管理");
                                for (ImGroupMember member : mAdapter.getData()) {
                                    member.setShowSelect(false);
                                }
                                mAdapter.notifyDataSetChanged();
                                // This title uses the adapter's item count rather than
                                // groupMemberSize, which is only updated on the next line.
                                setTitle("群成员" + "(" + mAdapter.getItemCount() + ")");
                                groupMemberSize = groupMemberSize - removedCount;
                                //通知成员已移除
                                RxBus.send(new GroupMemberRemoveEvent());
                            }

                        });
                    }
                });
            }
        }
    }

    /**
     * Enters remove mode. The right text becomes "移除", and removal stays blocked and grey until
     * something is selected. Every member shows its checkmark, and existing selection flags are
     * left as they are.
     */
    private void editStatus() {
        mTitleBar.setRightText("移除");
        canRemove = false;
        mTitleBar.getRightCtv().setTextColor(Color.parseColor("#AAAAAA"));
        for (ImGroupMember member : mAdapter.getData()) {
            member.setShowSelect(true);
        }
        mAdapter.notifyDataSetChanged();
    }

    private Dialog mMemberRemoveDialog;

    /**
     * Clearing the field after dismissing makes repeat calls do nothing, so both the dialog
     * callback and onDestroyView can call this.
     */
    private void dismissDialog() {
        if (mMemberRemoveDialog != null && mMemberRemoveDialog.isShowing()) {
            mMemberRemoveDialog.dismiss();
            mMemberRemoveDialog = null;
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Keeps the confirm dialog from outliving the fragment's view.
        dismissDialog();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onEnterAnimationEnd and drops the listener before the
        // fragment is destroyed.
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroy();
    }

    private PopupWindow mMemberOperatePopupWindow;

    /**
     * Closes this screen when a group system message reports a kick-off from this group.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage message : list) {
            // Only system-conversation messages are looked at, and only their first element.
            if (message.getConversation().getType() == TIMConversationType.System) {
                //获取元素
                TIMElem elem = message.getElement(0);
                if (elem.getType() == TIMElemType.GroupSystem) {
                    TIMGroupSystemElem tipelem = (TIMGroupSystemElem) elem;
                    if (tipelem.getSubtype() == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE) {
                        // Group ids are compared ignoring case, and a kick-off from any other
                        // group is ignored.
                        if (tipelem.getGroupId().equalsIgnoreCase(mGroupId)) {
                            pop();
                        }
                    }
                }
            }
        }
        return false;
    }
}
