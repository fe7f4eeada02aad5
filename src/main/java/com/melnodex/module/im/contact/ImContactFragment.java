/*
 * Shows the instant-messaging contact list in an indexed, pull-to-refresh RecyclerView and sends
 * taps either to a chat or to adding a friend by phone number. The presenter loads the list and
 * onRefreshDataToUI receives it. That method caches it in imContactInfoList, feeds the index bar
 * and the sticky-header decoration, and re-applies any active search key; search filters that
 * cache through the presenter. Reloads come from lazy init, resume, pull-down, retry, bus events
 * and incoming one-to-one messages. isAdding and mMobile hold the state of one add-friend request,
 * from the phone dialog until the presenter reports success, failure or a number that is not on
 * the platform.
 */
package com.melnodex.module.im.contact;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnodex.R;
import com.melnodex.base.adapter.BaseDivider;
import com.melnodex.base.dialog.MyDialog;
import com.melnodex.base.model.AccountExitEvent;
import com.melnodex.base.model.AddFriendNoPlatformEvent;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.utils.ToastUtil;
import com.melnodex.base.view.BaseListFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.base.widget.IOSAlertDialog;
import com.melnodex.module.im.model.ImContactInfo;
import com.melnodex.module.im.msg.ChatActivity;
import com.melnodex.module.im.presenter.ImContract;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.login.model.UnLoginEvent;
import com.melnodex.utils.MelnoDexRxEvent;
import com.melnodex.utils.LoginInfoHolder;
import com.melnodex.utils.VerifyUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.qcloud.tim.uikit.component.CustomLinearLayoutManager;
import com.tencent.qcloud.tim.uikit.component.indexlib.IndexBar.widget.IndexBar;
import com.tencent.qcloud.tim.uikit.component.indexlib.suspension.SuspensionDecoration;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImContactFragment extends BaseListFragment<ImContactInfo> implements ImContract.IImContactView, TIMMessageListener {
    /**
     * Used only to delay the list reload after new messages arrive.
     */
    @Inject
    Handler mHandler;
    /**
     * Attached in onLazyInitView with takeView and detached in onDestroyView with dropView.
     */
    @Inject
    ImContract.ContactPresenter mImContactPresenter;
    private TextView mTvSideBarHint;
    private View mEmptyLayout;
    private IndexBar mIndexBar;
    private SuspensionDecoration mDecoration;
    /**
     * Last key from a search event of any type, kept so each fresh list load can be filtered
     * again.
     */
    private String mSearchKey;
    /**
     * Full, unfiltered list from the latest load; search filters this copy, never the adapter's
     * data.
     */
    private List<ImContactInfo> imContactInfoList = new ArrayList<>();
    /**
     * Number of the pending add request, reused as the SMS recipient if that number is not on the
     * platform.
     */
    private String mMobile;
    /**
     * True while an add-friend request is in flight; friendOperateResult, addFriendFail and the
     * no-platform event each clear it.
     */
    private boolean isAdding = false;

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_im_contact;
    }

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.None;
    }

    @Override
    protected void initInjectView() {
        super.initInjectView();
        mTvSideBarHint = findViewById(R.id.contact_tvSideBarHint);
        mEmptyLayout = findViewById(R.id.empty_layout);
        mIndexBar = findViewById(R.id.contact_indexBar);
    }

    @Override
    protected void createAdapter() {
        mAdapter = new ImContactAdapter(mRecyclerView);
        // Starts with null data; setDatas later supplies the list whose tags drive the sticky
        // headers.
        mDecoration = new SuspensionDecoration(getContext(), null);
        mRecyclerView.addItemDecoration(mDecoration);
        mRecyclerView.addItemDecoration(BaseDivider.newShapeDivider());
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        // While a finger is on the index bar, pull-to-refresh is disabled so dragging the bar
        // cannot start a refresh; it is re-enabled on release.
        mIndexBar.setNeedRealIndex(false)
                .setPressedShowTextView(mTvSideBarHint)
                .setRecyclerView(mRecyclerView)
                .setOnIndexListener(new IndexBar.onIndexListener() {
                    @Override
                    public void onIndexPress() {
                        mRefreshLayout.setEnableRefresh(false);
                    }

                    @Override
                    public void onIndexEnd() {
                        mRefreshLayout.setEnableRefresh(true);
                    }
                });
    }


    @Override
    @SuppressLint("CheckResult")
    protected void setListener() {
        super.setListener();
        // Paired with removeMessageListener in onDestroyView, so callbacks stop once the view is
        // gone.
        TIMManager.getInstance().addMessageListener(this);
        setSwipeBackEnable(false);
        setLoadingMoreEnabled(false);
        mAdapter.setOnRVItemClickListener(this);
        // Pull-to-refresh is off while a search key is present and back on when it is cleared;
        // search runs for every search type so mSearchKey always updates.
        RxBus.toObservableAndBindToLifecycle(MelnoDexRxEvent.SearchEvent.class, this).subscribe(searchEvent -> {
            mRefreshLayout.setEnableRefresh(StringUtil.isEmpty(searchEvent.getSearchKey()));
            search(searchEvent.getSearchType(), searchEvent.getSearchKey());
        });
        RxBus.toObservableAndBindToLifecycle(AccountExitEvent.class, this).subscribe(event -> showEmpty());
        RxBus.toObservableAndBindToLifecycle(MelnoDexRxEvent.UpdateImContactEvent.class, this).subscribe(updateImContactEvent -> mImContactPresenter.getImContactList());
        //登录im成功后刷新列表
        RxBus.toObservableAndBindToLifecycle(MelnoDexRxEvent.ImLoginEvent.class, this).subscribe(updateImContactEvent -> mImContactPresenter.getImContactList());
        // Clears isAdding and, only when this fragment is visible, asks whether to send an
        // invitation SMS; the SMS opens only on the confirm text and when the message is non-empty
        // and does not contain "网络" (network).
        RxBus.toObservableAndBindToLifecycle(AddFriendNoPlatformEvent.class, this).subscribe(addFriendNoPlatformEvent -> {
            isAdding = false;
            if(isSupportVisible()) {
                mAddFriendFailDialog = MyDialog.getConfirmDialog(getContext(), new String[]{"非平台好友,是否发送邀请短信"}, text -> {
                    dismissDialog();
                    if ("确定".equalsIgnoreCase(text)) {
                        String msg = addFriendNoPlatformEvent.getMsg();
                        if (!StringUtil.isEmpty(msg) && !msg.contains("网络")) {
                            Intent intent = new Intent(Intent.ACTION_SENDTO);
                            // The recipient is the number stored when the add request was made.
                            Uri smsToUri = Uri.parse("smsto:" + mMobile);
                            intent.setData(smsToUri);
                            intent.putExtra("sms_body", msg);
                            startActivity(intent);
                        }
                    }
                });
            }
        });
    }

    /**
     * Kept so dismissDialog can close it, both on confirm and in onDestroyView.
     */
    private Dialog mAddFriendFailDialog;

    /**
     * Stores the key before the type check, so a key entered for another search type is still
     * applied on the next load here. Only ImContact searches filter the cached list and push the
     * result to the adapter, index bar and decoration; an empty result shows the empty view.
     */
    private void search(MelnoDexRxEvent.SearchEvent.SearchType searchType, String searchKey) {
        this.mSearchKey = searchKey;
        if (searchType != MelnoDexRxEvent.SearchEvent.SearchType.ImContact) {
            return;
        }
        // This local shadows the field, which stays the full list, so clearing the key restores
        // every contact.
        List<ImContactInfo> imContactInfoList = mImContactPresenter.search(this.imContactInfoList, searchKey);
        mAdapter.setData(imContactInfoList);
        mIndexBar.setSourceDatas(imContactInfoList).invalidate();
        mDecoration.setDatas(imContactInfoList);
        if (imContactInfoList.isEmpty()) {
            showEmptyView();
        } else {
            showContentView();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // With no login token, the empty state is shown whenever the page becomes visible,
        // whatever the list holds.
        if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
            showEmpty();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // takeView must come before the first getImContactList so the presenter has a view to
        // deliver results to.
        mImContactPresenter.takeView(this);
        mImContactPresenter.getImContactList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from a chat.
        mImContactPresenter.getImContactList();
    }

    @Override
    public boolean isShowLoading() {
        return true;
    }

    @Override
    public void onRefreshDataToUI(List<ImContactInfo> imContactInfos) {
        super.onRefreshDataToUI(imContactInfos);
        //只有两条固定项时按空数据显示
        if (imContactInfos.size() == 2) {
            imContactInfoList.clear();
            imContactInfoList.addAll(imContactInfos);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mIndexBar.setVisibility(View.GONE);
            mRefreshLayout.setEnableRefresh(false);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
            mIndexBar.setVisibility(View.VISIBLE);
            mRefreshLayout.setEnableRefresh(true);
            mIndexBar.setSourceDatas(imContactInfos).invalidate();
            mDecoration.setDatas(imContactInfos);
            imContactInfoList.clear();
            imContactInfoList.addAll(imContactInfos);
            // With a search active, the new list is filtered again so the shown data matches the
            // key.
            if (!StringUtil.isEmpty(mSearchKey)) {
                search(MelnoDexRxEvent.SearchEvent.SearchType.ImContact, mSearchKey);
            }
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        super.onRefresh(refreshlayout);
        mImContactPresenter.getImContactList();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        mImContactPresenter.getImContactList();
    }

    /**
     * Does nothing when a token exists. Both buttons send UnLoginEvent; the positive one also
     * asks, through the bus, for the login fragment to be opened.
     */
    public void showLoginDialog() {
        String token = LoginInfoHolder.newInstance().token();
        if (StringUtil.isEmpty(token)) {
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
    public void onRVItemClick(ViewGroup parent, View itemView, final int position) {
        String token = LoginInfoHolder.newInstance().token();
        // Any tap while logged out opens the login prompt instead of acting on the row.
        if (StringUtil.isEmpty(token)) {
            showLoginDialog();
            return;
        }
        ImContactInfo imContactInfo = mAdapter.getItem(position);
        //进行聊天或添加好友
        if (StringUtil.isEqual(imContactInfo.getSuspensionTag(), "↑")) {
            //输入手机号添加好友
            final IOSAlertDialog dialog = new IOSAlertDialog(getActivity());
            dialog.setHint("请输入好友手机号");
            dialog.setTitle("添加好友手机号");
            dialog.getEtContent().setInputType(InputType.TYPE_CLASS_PHONE);
            dialog.hideMessage();
            dialog.setOnOKClickListener(content -> {
                // The dialog closes before validation, so invalid input means reopening it.
                dialog.dismiss();
                // Ignores the OK tap while a request is already pending.
                if(isAdding) {
                    return;
                }
                if (StringUtil.isEmpty(content)) {
                    ToastUtil.show("请先输入好友手机号");
                } else if (!VerifyUtil.isMobile(content)) {
                    ToastUtil.show("手机号格式不正确");
                } else {
                    // The flag and number are set before the call so the reply handlers find them.
                    isAdding = true;
                    mMobile = content;
                    mImContactPresenter.addFriend(content);
                }
            });
            dialog.show();
            return;
        }
        // The black flag is true only for the friend id "ydd_service".
        boolean isBlack = StringUtil.isEqual(imContactInfo.getFriendId(), "ydd_service");
        String name = imContactInfo.getFriendCustomer().getNickName();
        // A non-empty remark replaces the nickname as the chat title.
        if (!StringUtil.isEmpty(imContactInfo.getFriendRemark())) {
            name = imContactInfo.getFriendRemark();
        }

        ChatInfo chatBean = new ChatInfo();
        chatBean.setId(imContactInfo.getFriendId());
        chatBean.setHead(imContactInfo.getFriendCustomer().getHead());
        chatBean.setChatName(name);
        chatBean.setBlack(isBlack);

        Intent intent = new Intent(getContext(), ChatActivity.class);
        // The chat screen receives its ChatInfo under the key "chatInfo".
        intent.putExtra("chatInfo", chatBean);
        getActivity().startActivity(intent);
    }

    @Override
    public void friendOperateResult(ImContract.FriendOperateType friendOperateType, boolean result) {
        isAdding = false;
        switch (friendOperateType) {
            case ADD:
                if (result) {
                    ToastUtil.show("添加好友成功");
                }
                break;
            case DELETE:
                if (result) {
                    ToastUtil.show("删除好友成功！");
                }
                break;
            default:
                break;
        }
        //重新获取联系人列表
        mImContactPresenter.getImContactList();
    }

    @Override
    public void addFriendFail() {
        isAdding = false;
    }

    /**
     * A dialog that is not showing is left alone; after dismissal the field is nulled, so later
     * calls do nothing.
     */
    private void dismissDialog() {
        if (mAddFriendFailDialog != null && mAddFriendFailDialog.isShowing()) {
            mAddFriendFailDialog.dismiss();
            mAddFriendFailDialog = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissDialog();
        TIMManager.getInstance().removeMessageListener(this);
        mImContactPresenter.dropView();
    }

    @Override
    public void tokenExpired(String tokenExpired) {
        showRetry();
        setRetryViewText("暂无数据\n点击刷新重试");
        ToastUtil.show("该功能需要登录，请先登录");
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> list) {
        for (TIMMessage timMessage : list) {
            if (timMessage.getConversation().getType() == TIMConversationType.C2C) {
                mHandler.postDelayed(() -> mImContactPresenter.getImContactList(), 300);
            }
        }
        return false;
    }
}
