/*
 * Contract for loading a boat's crew positions. The presenter queries by boat id and name, and the
 * view receives the resulting CrewPositionMode list when the request succeeds.
 */
package com.melnodex.module.fishingboat.presenter;

import com.melnodex.base.model.CrewPositionMode;
import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadView;

import java.util.List;

public interface CrewPositionListContract {

    interface IView extends ILoadView {
        /**
         * 获取成功
         */
        void getCrewPositionListSucceed(List<CrewPositionMode> list);

    }

    interface Presenter extends BasePresenter<IView> {
        /**
         * 获取渔船动态
         */
        void fisherDynamic(String fisherId, String name);


    }
}
