/*
 * Links a countdown display to its presenter, which takes remaining milliseconds and pushes ticks
 * and an end signal to the view.
 */
package com.melnodex.presenter.contract;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;

public interface CountDownContract {

    interface IView extends BaseView {

        void count(long ms);

        void endCount();
    }

    interface Presenter extends BasePresenter<IView> {

        void countDown(long resMs);

        void count(long ms);


    }
}
