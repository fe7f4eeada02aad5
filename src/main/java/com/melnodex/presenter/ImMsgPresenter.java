/*
 * Builds the conversation list for a messaging screen by merging the IM conversations with the
 * server's friend list. takeView stores the view and obtains the conversation manager singleton
 * that loadSessionData, setSessionTop and deleteSession use. loadSessionData loads conversations
 * and then fetches friends with the session token. It hands the raw friend list to the view, fills
 * each conversation's icon, title and remark from its matching friend, and pushes the
 * conversations through the paged-list pipeline. A failure at either step pushes an empty list
 * instead, so the list view still finishes a load. search filters an in-memory list by title.
 */
package com.melnodex.presenter;

import android.text.TextUtils;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.subscriber.LoadPageListSubscriber;
import com.melnodex.base.subscriber.RemoteSubscriber;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.module.im.model.ImContactCustomer;
import com.melnodex.module.im.model.ImContactInfo;
import com.melnodex.presenter.contract.ImMsgContract;
import com.melnodex.utils.LoginInfoHolder;
import com.melnodex.utils.MyUtils;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImMsgPresenter implements ImMsgContract.Presenter {

    private ImMsgContract.IView mView;

    /**
     * Set only in takeView and not cleared by dropView; loadSessionData returns early while it is
     * still null.
     */
    private ConversationManagerKit mManager;

    @Inject
    public ImMsgPresenter() {
    }

    @Override
    public void takeView(ImMsgContract.IView view) {
        mView = view;
        mManager = ConversationManagerKit.getInstance();
    }

    @Override
    public void dropView() {
        mView = null;
    }

    @Override
    public void loadSessionData() {
        // Before takeView there is no manager, so nothing loads and the view gets no callback.
        if (mManager == null) return;
        mManager.loadConversation(new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // The callback may arrive after dropView; a null view skips the friend request
                // entirely.
                if (mView == null) return;
                // The load callback delivers an untyped Object, cast here to the provider whose
                // data source is the conversation list that gets enriched in place.
                ConversationProvider provider = (ConversationProvider) data;
                List<ConversationInfo> dataSource = provider.getDataSource();
                ApiParams.Builder builder = new ApiParams.Builder();
                builder.addParameter("token", LoginInfoHolder.newInstance().token());
                ApiClient.getImApi().getFriendList(builder.getApiParams())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(mView.bindLifecycle())
                        .subscribe(new RemoteSubscriber<List<ImContactInfo>>() {
                            @Override
                            public void onNext(List<ImContactInfo> imContactInfos) {
                                // The view gets the friend list before the conversations are
                                // enriched. The updated conversations reach it afterwards through
                                // handleListResult.
                                mView.getImMsgList(imContactInfos);
                                // Fill icon and title of each conversation from the matching friend
                                for (ConversationInfo info : dataSource) {
                                    // The first friend whose friendId equals the conversation id
                                    // is used, and break ends the search; conversations with no
                                    // matching friend keep their own icon and title.
                                    for (ImContactInfo contactInfo : imContactInfos) {
                                        if (info.getId().equals(contactInfo.getFriendId())) {
                                            ImContactCustomer friendCustomer = contactInfo.getFriendCustomer();
                                            // A missing customer gives an empty URL, which the
                                            // next check treats as no avatar, so the existing icon
                                            // stays.
                                            String iconUrl = friendCustomer != null ? friendCustomer.getHead() : "";
                                            if (!TextUtils.isEmpty(iconUrl)) {
                                                // Relative avatar paths become full URLs through
                                                // MyUtils.getImgUrl. Any value that starts with
                                                // http, https included, is used as it is.
                                                if (!iconUrl.startsWith("http")) {
                                                    iconUrl = MyUtils.getImgUrl(iconUrl);
                                                }
                                                info.setIconUrl(iconUrl);
                                            }
                                            // The title prefers the friend's remark and falls back
                                            // to the target field. The remark is stored even when
                                            // empty, so a remark cleared on the server is cleared
                                            // here too.
                                            String friendRemark = contactInfo.getFriendRemark();
                                            if (!StringUtil.isEmpty(friendRemark)) {
                                                info.setTitle(friendRemark);
                                            } else {
                                                info.setTitle(contactInfo.getTarget());
                                            }
                                            info.setRemark(friendRemark);
                                            break;
                                        }
                                    }
                                }
                                // Wrapping the enriched list in Flowable.just reuses the same
                                // paged-result handling as network loads, with true marking it as
                                // a first page.
                                Flowable.just(dataSource)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(mView.bindLifecycle())
                                        .compose(RxUtils.<List<ConversationInfo>>handlePageResult(true))
                                        .subscribe(new LoadPageListSubscriber<List<ConversationInfo>>(mView) {
                                            @Override
                                            public void onNext(List<ConversationInfo> imContactInfos) {
                                                RxUtils.handleListResult(true, mView, imContactInfos);
                                            }
                                        });
                            }

                            @Override
                            public void onError(String message) {
                                // If the friend request fails, the view still gets an empty first
                                // page rather than staying in its loading state. The conversations
                                // that loaded are not shown.
                                Flowable.just(new ArrayList<ConversationInfo>())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .compose(mView.bindLifecycle())
                                        .compose(RxUtils.<List<ConversationInfo>>handlePageResult(true))
                                        .subscribe(new LoadPageListSubscriber<List<ConversationInfo>>(mView) {
                                            @Override
                                            public void onNext(List<ConversationInfo> imContactInfos) {
                                                RxUtils.handleListResult(true, mView, imContactInfos);
                                            }
                                        });
                            }
                        });
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A failed conversation load ignores the error details and feeds an empty first
                // page to the view, unless the view has been dropped.
                if (mView == null) return;
                Flowable.just(new ArrayList<ConversationInfo>())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(mView.bindLifecycle())
                        .compose(RxUtils.<List<ConversationInfo>>handlePageResult(true))
                        .subscribe(new LoadPageListSubscriber<List<ConversationInfo>>(mView) {
                            @Override
                            public void onNext(List<ConversationInfo> imContactInfos) {
                                RxUtils.handleListResult(true, mView, imContactInfos);
                            }
                        });
            }
        });
    }

    /**
     * Pinning here and deletion below go straight to the conversation manager, which updates its
     * own list; no server call is made.
     */
    @Override
    public void setSessionTop(int position, ConversationInfo conversation) {
        mManager.setConversationTop(position, conversation);
    }

    @Override
    public void deleteSession(int position, ConversationInfo info) {
        mManager.deleteConversation(position, info);
    }

    /**
     * Returns a new list on every call, so the caller's original list is never modified.
     */
    @Override
    public List<ConversationInfo> search(List<ConversationInfo> originDatas, String keyword) {
        List<ConversationInfo> searchDatas = new ArrayList<>();
        // An empty or null keyword copies every item, which for example restores the full list
        // when the search box is cleared.
        if (TextUtils.isEmpty(keyword)) {
            searchDatas.addAll(originDatas);
        } else {
            for (ConversationInfo t : originDatas) {
                String title = t.getTitle();
                // Matching is a case-sensitive substring test on the title, and items with no
                // title never match. Example: keyword Li matches Lily but not lily.
                if (!TextUtils.isEmpty(title) && title.contains(keyword)) {
                    searchDatas.add(t);
                }
            }
        }
        return searchDatas;
    }
}
