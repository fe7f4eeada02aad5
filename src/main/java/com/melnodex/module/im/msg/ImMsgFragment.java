/*
 * Shows the signed-in user's IM conversation list and keeps it in step with the Tencent IM SDK.
 * Sessions are loaded through the presenter, which calls back into onRefreshDataToUI; the full
 * result is copied into sessionInfoList so search events can filter it without another load.
 * Reloads happen when the fragment becomes visible or resumes, on pull-to-refresh or retry, after
 * an IM login event, and when new messages arrive. Pin, unpin and delete actions, group dissolve
 * or quit events and kick-off system messages all go through the presenter's session calls. The
 * SDK message listener is added in setListener and removed in onDestroyView, so the two calls must
 * stay paired.
 */
package com.melnodex.module.im.msg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnodex.base.adapter.OnRVItemLongClickListener;
import com.melnodex.base.im.ImMsgAdapter;
import com.melnodex.base.model.AccountExitEvent;
import com.melnodex.base.model.GroupDeleteOrQuitEvent;
import com.melnodex.base.model.UnReadEvent;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.module.im.model.ImContactInfo;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.login.model.UnLoginEvent;
import com.melnodex.presenter.contract.ImMsgContract;
import com.melnodex.utils.MelnoDexRxEvent;
import com.melnodex.utils.LoginInfoHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMGroupSystemElem;
import com.tencent.imsdk.TIMGroupSystemElemType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, as the SDK message listener and as the list's long-click listener,
 * all on this one instance.
 */
public class ImMsgFragment extends BaseListFragment<ConversationInfo> implements ImMsgContract.IView
        , TIMMessageListener, OnRVItemLongClickListener {

    @Inject ImMsgContract.Presenter mImMsgPresenter;
    @Inject Handler mHandler;
    private ImMsgPopupWindow mImMsgPopupWindow;
    /**
     * Friend list delivered by getImMsgList; stays null until the presenter calls it, and then
     * only drives the black flag in onRVItemClick.
     */
    private List<ImContactInfo> mImFriendInfoList;
    /**
     * Last key from any search event, stored even when the event targets another search type, so a
     * refresh can re-apply it.
     */
    private String mSearchKey;
    /**
     * Unfiltered copy of the last loaded sessions; search always filters this list, never the
     * adapter's possibly filtered data.
     */
    private List<ConversationInfo> sessionInfoList = new ArrayList<>();

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void createAdapter() {
        mAdapter = new ImMsgAdapter(mRecyclerView);
        ((ImMsgAdapter) mAdapter).setSelectText((text, position) -> {


            ConversationInfo conversationInfo = mAdapter.getData().get(position);
            // Both the pin and the unpin labels go to the same presenter call, which receives the
            // conversation itself.
            if ("置顶".equals(text) || "取消置顶".equals(text)) {
                mImMsgPresenter.setSessionTop(0, conversationInfo);
            } else if ("删除".equals(text)) {
                mImMsgPresenter.deleteSession(position, conversationInfo);
            }

            // Runs after every action, so the empty view replaces the list as soon as the last row
            // is gone.
            if (mAdapter.getItemCount() == 0) {
                showEmpty();
            } else {
                showContent();
                mAdapter.notifyDataSetChangedWrapper();
            }

        });
        mImMsgPresenter.takeView(this);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    @SuppressLint("CheckResult")
    protected void setListener() {
        // Registered before the base listeners; onDestroyView removes it, so this fragment stops
        // receiving messages once its view is gone.
        TIMManager.getInstance().addMessageListener(this);
        super.setListener();
        setSwipeBackEnable(false);
        setLoadingMoreEnabled(false);
        mAdapter.setOnRVItemClickListener(this);
        mAdapter.setOnRVItemLongClickListener(this);


        // 接收搜索消息
        RxBus.toObservableAndBindToLifecycle(MelnoDexRxEvent.SearchEvent.class, this).subscribe(event -> {
            // Pull-to-refresh is allowed only while the search key is empty, so a refresh cannot
            // replace a filtered list.
            mRefreshLayout.setEnableRefresh(StringUtil.isEmpty(event.getSearchKey()));
            search(event.getSearchType(), event.getSearchKey());
        });

        RxBus.toObservableAndBindToLifecycle(AccountExitEvent.class, this).subscribe(event -> showEmpty());

        // 启动登录消息接收
        RxBus.toObservableAndBindToLifecycle(MelnoDexRxEvent.ImLoginEvent.class, this).subscribe(event -> {
            // Loading waits 300 ms after the login event instead of running at once.
            mHandler.postDelayed(() -> mImMsgPresenter.loadSessionData(), 300);
        });

        // 群解散或者退出，移除会话列表
        RxBus.toObservableAndBindToLifecycle(GroupDeleteOrQuitEvent.class, this).subscribe(event -> {
            // 群解散/退出
            List<ConversationInfo> data = mAdapter.getData();
            // Walks the adapter's current rows by index and passes that index with each matching
            // group conversation to the presenter.
            for (int i = 0; i < data.size(); i++) {
                ConversationInfo conversationInfo = data.get(i);
                if (conversationInfo.isGroup() && StringUtil.isEqual(conversationInfo.getId(), event.getGroupId())) {
                    mImMsgPresenter.deleteSession(i, conversationInfo);
                }
            }

            if (mAdapter.getItemCount() == 0) {
                showEmpty();
            } else {
                showContent();
                mAdapter.notifyDataSetChangedWrapper();
            }


        });
    }

    private void search(MelnoDexRxEvent.SearchEvent.SearchType searchType, String searchKey) {
        mSearchKey = searchKey;
        // Events for other search types only update mSearchKey and leave the list untouched.
        if (searchType != MelnoDexRxEvent.SearchEvent.SearchType.ImMsg) {
            return;
        }
        // Filters the full copy, so narrowing and then widening a key still sees every loaded
        // session.
        List<ConversationInfo> searchResultList = mImMsgPresenter.search(this.sessionInfoList, searchKey);
        mAdapter.setData(searchResultList);
        if (searchResultList.isEmpty()) {
            showEmptyView();
        } else {
            showContentView();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }


    public void showLoginDialog() {
        // Shows nothing when a token exists; both buttons send UnLoginEvent, and only the positive
        // one also opens the login screen.
        if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
            new MaterialDialog.Builder(getContext())
                    .content("该功能需要登录，请先登录")
                    .negativeText("取消")
                    .positiveText("去登录")
                    .onPositive((dialog, which) -> {
                        RxBus.send(new UnLoginEvent());
                        RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(LoginFragment.newInstance(true)));
                    })
                    .onNegative((dialog, which) -> {
                        dialog.dismiss();
                        RxBus.send(new UnLoginEvent());
                    })
                    .show();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Without a token the empty view is shown and no load is started; with one, an unread
        // event is sent before loading.
        if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
            showEmpty();
        } else {
            RxBus.send(new UnReadEvent());
            mImMsgPresenter.loadSessionData();
        }
    }

    @Override
    public void onRefreshDataToUI(List<ConversationInfo> data) {
        super.onRefreshDataToUI(data);
        // Clear then addAll keeps the same list object while replacing its contents with the new
        // data.
        this.sessionInfoList.clear();
        this.sessionInfoList.addAll(data);
        // 刷新搜索结果
        mHandler.postDelayed(() -> {
            if (!StringUtil.isEmpty(mSearchKey)) {
                search(MelnoDexRxEvent.SearchEvent.SearchType.ImMsg, mSearchKey);
            }
        }, 10);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        mImMsgPresenter.loadSessionData();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        mImMsgPresenter.loadSessionData();
    }


    @Override
    public void onRVItemClick(ViewGroup parent, View view, int position) {

        ConversationInfo contactInfo = mAdapter.getItem(position);

        // The login check comes first, so without a token no chat screen opens, whatever the row
        // type.
        if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
            showLoginDialog();
        } else if (contactInfo.isGroup()) {
            // 进入群聊天
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(contactInfo.getId());
            chatInfo.setType(TIMConversationType.Group);
            chatInfo.setChatName(contactInfo.getTitle());
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            getActivity().startActivity(intent);
        } else {
            // Marks a one-to-one conversation as black only when a non-empty friend list holds no
            // matching id; e.g. friends A and B with conversation C gives count 0, so black is
            // set. A null or empty list leaves the flag unchanged.
            if (mImFriendInfoList != null && mImFriendInfoList.size() > 0) {
                int count = 0;
                for (ImContactInfo imContactInfo : mImFriendInfoList) {
                    if (StringUtil.isEqual(imContactInfo.getFriendId(), contactInfo.getId())) {
                        count++;
                    }
                }

                if (count == 0) {
                    contactInfo.setBlack(true);
                }
            }

            // 进入单聊天，判断是否是好友
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setId(contactInfo.getId());
            chatInfo.setHead(contactInfo.getIconUrl());
            chatInfo.setChatName(contactInfo.getTitle());
            // The black flag travels to ChatActivity inside ChatInfo; group chats pass a type
            // instead and carry no black flag.
            chatInfo.setBlack(contactInfo.isBlack());
            Intent intent = new Intent(getContext(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            getActivity().startActivity(intent);
        }

    }

    @Override
    public boolean onRVItemLongClick(ViewGroup parent, View view, final int position) {
        // Returning true consumes the long click without doing anything else.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads on every resume as well as in onSupportVisible, so one return to the screen can
        // start two loads.
        mImMsgPresenter.loadSessionData();
    }

    @Override
    public void onDestroyView() {
        // Removed before super.onDestroyView so no new message callback reaches a fragment whose
        // view is being torn down.
        TIMManager.getInstance().removeMessageListener(this);
        super.onDestroyView();
        if (mImMsgPopupWindow != null) {
            mImMsgPopupWindow.dismiss();
            mImMsgPopupWindow = null;
        }
    }

    @Override
    public void getImMsgList(List<ImContactInfo> list) {
        // Only stores the list; nothing is redrawn here.
        mImFriendInfoList = list;
    }

    @Override
    public void tokenExpired(String message) {
        showRetry();
        // Switches to the retry view, whose tap runs onRetry and loads again.
        setRetryViewText("暂无数据\n点击刷新重试");
        ToastUtil.show("该功能需要登录，请先登录");
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage timMessage : list) {
            TIMConversation conversation = timMessage.getConversation();
            // For system conversations only the first element is checked: a kick-off removes the
            // matching rows and reloads after 300 ms, an invitation only reloads, and any other
            // subtype is ignored.
            if (conversation.getType() == TIMConversationType.System) {
                TIMElem timElem = timMessage.getElement(0);
                if (timElem.getType() == TIMElemType.GroupSystem) {
                    TIMGroupSystemElem timGroupSystemElem = (TIMGroupSystemElem) timElem;
                    TIMGroupSystemElemType subtype = timGroupSystemElem.getSubtype();
                    if (subtype == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_KICK_OFF_FROM_GROUP_TYPE) {
                        for (int i = 0; i < mAdapter.getItemCount(); i++) {
                            ConversationInfo conversationInfo = mAdapter.getData().get(i);
                            if (StringUtil.isEqual(conversationInfo.getId(), timGroupSystemElem.getGroupId())) {
                                mImMsgPresenter.deleteSession(i, conversationInfo);
                            }
                        }

                        // 重新获取数据
                        mHandler.postDelayed(() -> {
                            mImMsgPresenter.loadSessionData();
                        }, 300);
                    } else if (subtype == TIMGroupSystemElemType.TIM_GROUP_SYSTEM_INVITED_TO_GROUP_TYPE) {
                        // 重新获取数据
                        mHandler.postDelayed(() -> {
                            mImMsgPresenter.loadSessionData();
                        }, 300);
                    }
                }
            } else {
                // Each ordinary message schedules its own delayed reload, so a batch of three chat
                // messages posts three loads.
                mHandler.postDelayed(() -> {
                    mImMsgPresenter.loadSessionData();
                }, 300);
            }
        }
        // Returning false lets the SDK pass the same messages on to other registered listeners.
        return false;
    }

    @Override
    public boolean isShowLoading() {
        // Returns false, so no loading indicator is requested while data loads.
        return false;
    }
}
