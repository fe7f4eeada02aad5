/*
 * Connects a chat contact list, built on the generic paged-list view, to its presenter, which
 * loads app contacts or phone address-book contacts. The view also returns a separate top list of
 * contact infos.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadPageListDataView;
import com.melnodex.module.im.model.ImContactInfo;

import java.util.List;

/**
 * 聊天联系人contract
 */
public interface ImContactContract {
    interface IView extends ILoadPageListDataView<ImContactInfo> {

        List<ImContactInfo> getTopInfoList();
    }

    interface Presenter extends BasePresenter<IView> {
        //获取联系人
        void getImContactList();

        // 获取手机通讯录用户
        void getImMobileContactList();
    }

}
