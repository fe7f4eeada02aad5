/*
 * Connects a presenter that builds the card tabs to a view that receives the finished list of tab
 * models.
 */
package com.melnodex.module.me.presenter;

import com.melnodex.base.model.TabFragmentModel;
import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

import java.util.List;

public class MeCardTabsContract {
    public interface Presenter extends BasePresenter<IView> {
        void getMeCardTabs();
    }

    public interface IView extends BaseView {
        void setTabs(List<TabFragmentModel> tabList);
    }
}
