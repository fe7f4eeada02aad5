/*
 * Plain support Fragment holding the ChatLayout message panel for ChatActivity, for private and
 * group conversations alike. The ChatInfo arrives through the arguments, is read in onViewCreated
 * and configures the panel, whose built-in title bar is hidden because the host draws its own.
 * Group renames reported by the panel are passed up through ModifyGroupNameCallback, which the
 * host must set for them to reach its title. hideSoftInput and onDestroyView act on the panel
 * bound in initView.
 */
package com.melnodex.module.im.msg;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.R;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * 聊天部分
 */

public class ChatPersonalFragment extends Fragment {

    private ChatLayout chatPanel;
    private View mRootView;
    private ChatInfo chatInfo;//聊天的基本信息
    private ModifyGroupNameCallback mModifyGroupNameCallback;

    public static ChatPersonalFragment newInstance(ChatInfo chatInfo) {
        ChatPersonalFragment fragment = new ChatPersonalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("INTENT_DATA", chatInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root view gets no parent-derived layout
        // params.
        mRootView = inflater.inflate(R.layout.chat_fragment_personal, null);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatInfo = (ChatInfo) getArguments().getSerializable("INTENT_DATA");
        initView();
    }

    private void initView() {
        chatPanel = mRootView.findViewById(R.id.chat_panel);
        // The rename callback is installed only for group conversations, so private chats never
        // report one.
        if (chatInfo.getType() == TIMConversationType.Group) {
            chatPanel.setCallback(new ChatLayout.GroupModifyCallback() {
                @Override
                public void modifyName(String newGroupName) {
                    // If the host has not set a callback, the rename is dropped.
                    if (mModifyGroupNameCallback != null) {
                        mModifyGroupNameCallback.modifyGroupName(newGroupName);
                    }
                }

                @Override
                public void forceExit(String groupId) {
                }
            });
        }
        chatPanel.initDefault();
        chatPanel.setChatInfo(chatInfo);
        chatPanel.getTitleBar().setVisibility(View.GONE);

        chatPanel.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                // Uses the same offset as the group fragment: position 3 opens the menu for index
                // 2.
                chatPanel.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }
        });
    }

    public void setModifyGroupNameCallback(ModifyGroupNameCallback modifyGroupNameCallback) {
        mModifyGroupNameCallback = modifyGroupNameCallback;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the panel's chat session once the view is gone. chatPanel is set in onViewCreated,
        // so this relies on the view having been created.
        chatPanel.exitChat();
    }

    public void hideSoftInput() {
        // The null check lets the host call this before the view exists.
        if (chatPanel != null) {
            chatPanel.hideSoftInput();
        }
    }

    public interface ModifyGroupNameCallback {
        void modifyGroupName(String newGroupName);
    }
}
