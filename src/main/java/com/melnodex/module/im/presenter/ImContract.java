/*
 * Declares the view and presenter contracts for the IM screens as nested pairs: config, blacklist,
 * clock-in list, contact details and contact list. Each presenter is typed to its view through
 * BasePresenter, so the presenter sends requests and reports the outcomes through that view's
 * callbacks. The list views inherit paging behaviour from ILoadPageListDataView. FriendOperateType
 * is shared by the two views that report friend operations, so one callback covers both adding and
 * deleting.
 */
package com.melnodex.module.im.presenter;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.base.view.ILoadPageListDataView;
import com.melnodex.module.home.model.ClockInModel;
import com.melnodex.module.im.model.ImBlackInfo;
import com.melnodex.module.im.model.ImChatConfig;
import com.melnodex.module.im.model.ImContactInfo;

import java.util.List;

/**
 * Im相关的View与Presenter约定
 */
public interface ImContract {

    /**
     * ImConfig回调
     */
    interface IConfigView extends BaseView {

        void getImChatConfigSuccess(ImChatConfig info);

    }

    /**
     * ImConfig请求
     */
    interface ConfigPresenter extends BasePresenter<IConfigView> {

        void getImChatConfig();
    }

    /**
     * ImBlackList回调
     */
    interface IImBlackListView extends ILoadPageListDataView<ImBlackInfo> {

        /**
         * Unlike the clock-in view's callback of the same name, this one carries a boolean status.
         */
        void updateFriendBlackSuccess(boolean status);

        /**
         * Answers an isBlack(userId) request from the presenter.
         */
        void isBlackResult(boolean isBlack);
    }

    /**
     * ImBlackList请求
     */
    interface BlackListPresenter extends BasePresenter<IImBlackListView> {

        void getBlackList();

        void updateFriendBlack(String userId, boolean status);

        void isBlack(String userId);

    }

    /**
     * ImClockInList回调
     */
    interface IImClockInListListView extends ILoadPageListDataView<ClockInModel> {

        /**
         * Takes no argument, unlike IImBlackListView.updateFriendBlackSuccess(boolean).
         */
        void updateFriendBlackSuccess();

        void isBlackResult(boolean isBlack);
    }

    /**
     * ImClockInList请求
     */
    interface ClockInListPresenter extends BasePresenter<IImClockInListListView> {

        /**
         * Declares the same three requests as BlackListPresenter, but its view pages ClockInModel
         * items.
         */
        void getBlackList();

        void updateFriendBlack(String userId, boolean status);

        void isBlack(String userId);

    }

    /**
     * ImContact操作
     */
    enum FriendOperateType {
        /**
         * Passed back with a success flag so one result callback can serve both operations.
         */
        ADD, DELETE
    }

    /**
     * ImContactDetails回调
     */
    interface IImContactDetailsView extends BaseView {
        void getImContactDetailsResult(ImContactInfo info);

        void updateFriendRemarkSuccess(String friendId);

        /**
         * operateType tells which request, ADD or DELETE, the success flag belongs to.
         */
        void friendOperateResult(FriendOperateType operateType, boolean success);
    }

    /**
     * ImContactDetails请求
     */
    interface ContactDetailsPresenter extends BasePresenter<IImContactDetailsView> {

        void getImContactDetails(String userId);

        void updateFriendRemark(String userId, String remarkName);

        void deleteFriend(String userId);

    }

    /**
     * ImContact回调
     */
    interface IImContactView extends ILoadPageListDataView<ImContactInfo> {
        /**
         * Same shape as the details view's callback: the enum names the operation and the boolean
         * gives its outcome.
         */
        void friendOperateResult(FriendOperateType operateType, boolean success);

        void addFriendFail();
    }

    /**
     * ImContact请求
     */
    interface ContactPresenter extends BasePresenter<IImContactView> {

        /**
         * The only member here that returns its result directly; every other request reports
         * through view callbacks.
         */
        List<ImContactInfo> search(List<ImContactInfo> mList, String search);

        void getImContactList();

        void getImContactList1();

        void getMobileContactList();

        void deleteFriend(String userId);

        void addFriend(String userId);
    }
}
