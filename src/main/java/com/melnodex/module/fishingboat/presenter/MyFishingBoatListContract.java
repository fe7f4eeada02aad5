/*
 * Contract for the user's boat list. The view is a paged list view of FishingBoatEntity, and the
 * presenter has a single load method.
 */
package com.melnodex.module.fishingboat.presenter;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.ILoadPageListDataView;
import com.melnodex.module.fishingboat.model.FishingBoatEntity;

/**
 * 我的渔船列表
 */

public interface MyFishingBoatListContract {
    interface IView extends ILoadPageListDataView<FishingBoatEntity> {
    }

    interface Presenter extends BasePresenter<IView> {
        /**
         * 获取我的渔船列表
         */
        void getFishingBoatList();

    }
}
