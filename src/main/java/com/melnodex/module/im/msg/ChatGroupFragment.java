/*
 * Group-chat panel built on BaseFragment: a ChatLayout with its own title bar hidden, while the
 * base fragment's title bar shows the group name plus the member count. mGroupName is the shared
 * state. It starts from ChatInfo, changes on a rename in the panel or a result from the group
 * detail screen, and getMemberNumber combines it with a freshly fetched count. Event subscriptions
 * refresh the count when members are removed and pop this fragment when the group is dissolved or
 * left.
 */
package com.melnodex.module.im.msg;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.melnodex.R;
import com.melnodex.base.model.GroupDeleteOrQuitEvent;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.view.BaseFragment;
import com.melnodex.module.im.contact.GroupDetailFragment;
import com.melnodex.module.im.model.GroupMemberRemoveEvent;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupManagerExt;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/****
 *
 * 聊天面板（群聊）
 *
 */
public class ChatGroupFragment extends BaseFragment {

    private ChatLayout chatPanel;
    private TitleBarLayout chatTitleBar;
    private ChatInfo chatInfo;//聊天的基本信息
    private String mGroupName;

    /**
     * Passes ChatInfo through the arguments under "INTENT_DATA" so it survives fragment
     * recreation; initView(Bundle) reads it back.
     */
    public static ChatGroupFragment newInstance(ChatInfo chatInfo) {
        ChatGroupFragment fragment = new ChatGroupFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_DATA", chatInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //传参过来
        chatInfo = (ChatInfo) getArguments().getSerializable("INTENT_DATA");
        mGroupName = chatInfo.getChatName();
        // Uses the same title format as the activity: "Team" with 5 members reads "Team(5)", or
        // just "Team" if the fetch fails.
        getMemberNumber();
        //群成员移除
        RxBus.toObservableAndBindToLifecycle(GroupMemberRemoveEvent.class, this)
                .subscribe(groupMemberRemoveEvent -> getMemberNumber());
        //解散或退出群
        RxBus.toObservableAndBindToLifecycle(GroupDeleteOrQuitEvent.class, this)
                .subscribe(groupDeleteOrQuitEvent -> pop());
        // mTitleBar comes from BaseFragment; its right icon is what onClickRightCtv responds to.
        mTitleBar.setRightDrawable(R.mipmap.chat_group_icon);
    }

    private void getMemberNumber() {
        TIMGroupManagerExt.getInstance()
                .getGroupMembers(chatInfo.getId(), new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
                    @Override
                    public void onError(int i, String s) {
                        setTitle(mGroupName);
                    }

                    @Override
                    public void onSuccess(List<TIMGroupMemberInfo> timGroupMemberInfos) {
                        setTitle(mGroupName + "(" + timGroupMemberInfos.size() + ")");
                    }
                });
    }

    /**
     * 关闭当前聊天界面
     */
    @Override
    public void onClickLeftCtv() {
        super.onClickLeftCtv();
        if (chatPanel != null) {
            chatPanel.hideSoftInput();
        }
    }

    /**
     * 打开群组信息
     */
    @Override
    public void onClickRightCtv() {
        // Request code 1 is matched in onFragmentResult; the keyboard is hidden after the detail
        // screen starts.
        startForResult(GroupDetailFragment.newInstance(chatInfo.getId(), mGroupName), 1);
        if (chatPanel != null) {
            chatPanel.hideSoftInput();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        //设置群昵称成功
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            // Only a successful result with data updates the name. The title text is not rewritten
            // here, so the new name shows the next time getMemberNumber runs.
            String groupName = data.getString("group_name");
            mGroupName = groupName;
        }
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.chat_fragment_group;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Binds the chat panel through the private no-argument overload below, separately from
        // initView(Bundle), which reads the arguments.
        initView();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {

    }

    private void initView() {
        chatPanel = mContentView.findViewById(R.id.chat_panel);
        chatPanel.setCallback(new ChatLayout.GroupModifyCallback() {
            @Override
            public void modifyName(String newGroupName) {
                //群头部名称更新
                mGroupName = newGroupName;
                getMemberNumber();
            }

            // Left empty: this fragment closes on leaving the group through
            // GroupDeleteOrQuitEvent, not through this callback.
            @Override
            public void forceExit(String groupId) {
            }
        });
        chatPanel.initDefault();
        chatPanel.setChatInfo(chatInfo);
        chatTitleBar = chatPanel.getTitleBar();
        //隐藏原标题栏
        chatTitleBar.setVisibility(View.GONE);

        chatPanel.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // The popup receives position - 1, so a long press reported at position 3 opens
                // the menu for index 2.
                chatPanel.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }
        });
    }

}
