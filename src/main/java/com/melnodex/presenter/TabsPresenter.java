/*
 * Builds the lists of titled fragment tabs for several screens and pushes each list to the
 * attached view through setTabs. Those screens are the main screen, news info, IM messages and
 * contacts, goods, and authentication. All five builders share the single view reference that
 * takeView sets and dropView clears, and each returns early when no view is attached. Every call
 * creates fresh fragment instances, so calling a builder again hands the view a whole new set of
 * fragments. The order of insertion into the list is the tab order.
 */
package com.melnodex.presenter;

import com.melnodex.R;
import com.melnodex.base.model.TabFragmentModel;
import com.melnodex.base.utils.AppManager;
import com.melnodex.module.goods.SearchGoodsListFragment;
import com.melnodex.module.goods.model.ReleaseType;
import com.melnodex.module.home.HomeFragment;
import com.melnodex.module.im.ImTabsFragment;
import com.melnodex.module.im.contact.ImContactFragment;
import com.melnodex.module.im.msg.ImMsgFragment;
import com.melnodex.module.info.NewInfoFragment;
import com.melnodex.module.info.NewInfoTabsFragment;
import com.melnodex.module.info.model.NewInfoType;
import com.melnodex.module.me.AuthenticationFragment;
import com.melnodex.module.me.MeFragment;
import com.melnodex.module.me.model.AuthType;
import com.melnodex.presenter.contract.TabsContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TabsPresenter implements TabsContract.Presenter {

    /**
     * Shared by every tab builder; null between dropView and the next takeView, which makes each
     * builder a no-op.
     */
    private TabsContract.IView mView = null;

    @Inject
    public TabsPresenter() {
    }

    @Override
    public void getMainTabs() {
        if (mView == null) {
            return;
        }
        // Main tabs are Home, Info, Messages, Me in that order, with titles read from string
        // resources. Only these tabs pass a selector drawable for the icon, while every other
        // builder uses the model's two-argument form.
        List<TabFragmentModel> tabs = new ArrayList<>();
        tabs.add(new TabFragmentModel(AppManager.getApp().getString(R.string.tab_home), new HomeFragment(), R.drawable.selector_tab_home));
        tabs.add(new TabFragmentModel(AppManager.getApp().getString(R.string.tab_info), new NewInfoTabsFragment(), R.drawable.selector_tab_info));
        tabs.add(new TabFragmentModel(AppManager.getApp().getString(R.string.tab_msg), new ImTabsFragment(), R.drawable.selector_tab_msg));
        tabs.add(new TabFragmentModel(AppManager.getApp().getString(R.string.tab_me), new MeFragment(), R.drawable.selector_tab_me));
        mView.setTabs(tabs);
    }

    @Override
    public void getNewInfoTabs() {
        if (mView == null) {
            return;
        }
        List<TabFragmentModel> tabs = new ArrayList<>();
        // Titles come from each NewInfoType's getZhName, and each tab gets a NewInfoFragment made
        // for that same type, so a title always matches its content.
        tabs.add(new TabFragmentModel(NewInfoType.life.getZhName(), NewInfoFragment.newInstance(NewInfoType.life)));
        tabs.add(new TabFragmentModel(NewInfoType.trade.getZhName(), NewInfoFragment.newInstance(NewInfoType.trade)));
        mView.setTabs(tabs);
    }

    @Override
    public void getImMsgContactTabs() {
        if (mView == null) {
            return;
        }
        List<TabFragmentModel> tabs = new ArrayList<>();
        // Titles come from string resources, as on the main tabs, but these two tabs carry no
        // icon.
        tabs.add(new TabFragmentModel(AppManager.getApp().getString(R.string.tab_im_msg), new ImMsgFragment()));
        tabs.add(new TabFragmentModel(AppManager.getApp().getString(R.string.tab_im_contact), new ImContactFragment()));
        mView.setTabs(tabs);
    }

    @Override
    public void getGoodsTabs() {
        if (mView == null) {
            return;
        }
        List<TabFragmentModel> tabs = new ArrayList<>();
        // Both goods tabs start with an empty search string and false as the third argument; only
        // the ReleaseType differs between them.
        tabs.add(new TabFragmentModel(ReleaseType.SUPPLY.getZhName(), SearchGoodsListFragment.newInstance(ReleaseType.SUPPLY, "", false)));
        tabs.add(new TabFragmentModel(ReleaseType.BUY_INFO.getZhName(), SearchGoodsListFragment.newInstance(ReleaseType.BUY_INFO, "", false)));
        mView.setTabs(tabs);
    }

    @Override
    public void getAuthenticationTabs() {
        if (mView == null) {
            return;
        }
        List<TabFragmentModel> tabs = new ArrayList<>();
        // Here the title is the AuthType's value field rather than a getZhName call, with personal
        // first and company second.
        tabs.add(new TabFragmentModel(AuthType.personal.value, AuthenticationFragment.newInstance(AuthType.personal)));
        tabs.add(new TabFragmentModel(AuthType.company.value, AuthenticationFragment.newInstance(AuthType.company)));
        mView.setTabs(tabs);
    }

    @Override
    public void takeView(TabsContract.IView view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }

}
