/*
 * Shows the chat tab screen: a title bar with an add button, a search box and a warning flipper,
 * with its tabs requested from the presenter. Actions that need an account check the token in
 * LoginInfoHolder and show a login prompt when it is empty. Search text and navigation requests
 * leave the fragment only as RxBus events, so other fragments subscribe to them.
 */
package com.melnodex.module.im;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;

import com.afollestad.materialdialogs.MaterialDialog;
import com.melnodex.App;
import com.melnodex.R;
import com.melnodex.base.dialog.IMAddOperatePopupWindow;
import com.melnodex.base.model.IMAddEvent;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.StatusBarUtil;
import com.melnodex.base.utils.StringUtil;
import com.melnodex.base.view.BaseTabsFragment;
import com.melnodex.base.view.TopBarType;
import com.melnodex.base.widget.CleanableEditText;
import com.melnodex.module.im.contact.MobileContactFragment;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.login.model.UnLoginEvent;
import com.melnodex.module.me.BlackListFragment;
import com.melnodex.presenter.contract.TabsContract;
import com.melnodex.utils.MelnoDexRxEvent;
import com.melnodex.utils.LoginInfoHolder;

import javax.inject.Inject;

public class ImTabsFragment extends BaseTabsFragment implements TabsContract.IView {

    @Inject
    TabsContract.Presenter mTabPresenter;


    private CleanableEditText mSearchView;
    private IMAddOperatePopupWindow mIMAddOperatePopupWindow;

    @Override
    protected TopBarType getTopBarType() {
        return TopBarType.TitleBar;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        StatusBarUtil.setLightMode(getActivity());
        // An empty token means nobody is logged in, so each time the tab becomes visible the user
        // is asked to log in.
        if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
            showLoginDialog();
        }
    }

    @Override
    protected void initInjectView() {
        super.initInjectView();
        mSearchView = (CleanableEditText) findViewById(R.id.common_search_text);
        // Only the IME search action is consumed; returning false for other actions leaves them to
        // the default handling.
        mSearchView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        // Feeds the flipper the notice list and callback held by App.
        showWarning(findViewById(R.id.flipper_container), App.getBaseJPNoticeList(), App.getWarnCallBack());
    }

    @Override
    public void warningViewlogint() {
        // warningView may still be null if the warning view was not created, so the refresh is
        // skipped in that case.
        if (warningView != null) {
            warningView.setBaseJPNoticeBeanList(App.getBaseJPNoticeList());
        }
    }

    public void showLoginDialog() {
        // Re-checks the token so callers that did not check it never get a prompt for a logged-in
        // user.
        if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
            new MaterialDialog.Builder(getContext())
                    .content("该功能需要登录，请先登录")
                    .negativeText("取消")
                    .positiveText("去登录")
                    .cancelable(false)
                    .onPositive((dialog, which) -> {
                                // Both choices send UnLoginEvent; confirming also asks for
                                // LoginFragment.newInstance(true) to be opened.
                                RxBus.send(new UnLoginEvent());
                                RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(LoginFragment.newInstance(true)));
                            }
                    ).onNegative((dialog, which) -> {
                dialog.dismiss();
                RxBus.send(new UnLoginEvent());
            }).show();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setTitle("微聊");
        mTitleBar.setLeftDrawable(null);
        mTitleBar.setRightDrawable(R.mipmap.chat_add);
        // The view is attached before the tabs are requested, so the presenter has a view to
        // deliver them to.
        mTabPresenter.takeView(this);
        mTabPresenter.getImMsgContactTabs();
    }

    @SuppressLint("CheckResult")
    @Override
    protected void setListener() {
        super.setListener();

        // Flag 0 opens the mobile contact list and any other flag opens the blacklist, each only
        // when a token is present, otherwise the login prompt is shown.
        RxBus.toObservableAndBindToLifecycle(IMAddEvent.class, this).subscribe(imAddEvent -> {
            if (0 == imAddEvent.getFlag()) {
                if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
                    showLoginDialog();
                } else {
                    RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(new MobileContactFragment()));
                }
            } else {
                if (StringUtil.isEmpty(LoginInfoHolder.newInstance().token())) {
                    showLoginDialog();
                } else {
                    RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(new BlackListFragment()));
                }
            }
        });


        // mSearchView must already be assigned by initInjectView when this runs, or adding the
        // watcher would throw.
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searches on every keystroke, so clearing the box also broadcasts an empty query.
                ImTabsFragment.this.search();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Sends the same trimmed text twice, once for contact search and once for message search, so
     * both lists can filter on it.
     */
    private void search() {
        RxBus.send(new MelnoDexRxEvent.SearchEvent(MelnoDexRxEvent.SearchEvent.SearchType.ImContact, mSearchView.getText().toString().trim()));
        RxBus.send(new MelnoDexRxEvent.SearchEvent(MelnoDexRxEvent.SearchEvent.SearchType.ImMsg, mSearchView.getText().toString().trim()));
    }

    @Override
    public void onClickRightCtv() {
        super.onClickRightCtv();
        // The popup is created on the first tap and reused after that; the create-group entry is
        // hidden only at creation.
        if (null == mIMAddOperatePopupWindow) {
            mIMAddOperatePopupWindow = new IMAddOperatePopupWindow(getActivity(), mTitleBar);
            mIMAddOperatePopupWindow.setCreateGroupInvisible();
        }
        mIMAddOperatePopupWindow.show();
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        super.processLogic(savedInstanceState);
    }

    @Override
    protected int getExtendLayoutResID() {
        return R.layout.layout_extend_search_warning;
    }

    @Override
    protected int getRootLayoutResID() {
        return R.layout.fragment_im_tabs;
    }

    @Override
    protected boolean isExtendViewPopupToContentView() {
        return false;
    }
}
