/*
 * Links a location screen to its presenter; the view supplies a scan interval in seconds and
 * receives Baidu location results.
 */
package com.melnodex.presenter.contract;

import com.baidu.location.BDLocation;
import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

public interface LocationContract {

    interface IView extends BaseView {
        int scanSpanSecond();

        void locationSuccess(BDLocation bdLocation);
    }

    interface Presenter extends BasePresenter<IView> {
        void startLocation();
    }

}
