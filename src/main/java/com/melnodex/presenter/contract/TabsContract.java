/*
 * Links tab-hosting screens to one presenter that builds tab fragment lists for five areas: main,
 * chat, goods, messages and authentication. Every one of these requests answers through the same
 * setTabs callback.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.model.TabFragmentModel;
import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

import java.util.List;

/**
 * Tabs Contract
 */
public interface TabsContract {
    interface IView extends BaseView {

        void setTabs(List<TabFragmentModel> list);
    }

    interface Presenter extends BasePresenter<IView> {
        // 更新首页TabFragment
        void getMainTabs();
        // 更新IM消息联系人TabFragment
        void getImMsgContactTabs();
        // 更新供求TabFragment
        void getGoodsTabs();
        // 更新消息TabFragment
        void getNewInfoTabs();
        // 更新认证TabFragment
        void getAuthenticationTabs();
    }
}
