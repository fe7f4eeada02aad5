/*
 * Connects a typhoon warning screen to its presenter, which fetches a web address and hands it
 * back as a string.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

public interface TyphoonUrlContract {
    interface IView extends BaseView {
        void getTyphoonUrlSuccess(String url);
    }

    interface Presenter extends BasePresenter<IView> {
        // 获取台风预警URL
        void getTyphoonUrl();
    }
}
