/*
 * Declares the bind, rebind, unbind and update operations for a user's fishing boat, and a success
 * callback on the view for each. FishingBoatPresenter2 pairs each presenter method with exactly
 * one view callback, which runs after the server response arrives. There are no failure callbacks,
 * so the view hears nothing when a request fails.
 */
package com.melnodex.module.fishingboat.presenter;

import com.melnodex.base.view.BasePresenter;
import com.melnodex.base.view.BaseView;
import com.melnodex.module.fishingboat.model.FishingBoat2Entity;

public interface FishingBoatConstract2  {
    /**
     * unBindFishBoat takes both ids, but FishingBoatPresenter2 sends only bindId to the server.
     */
    interface Presenter extends BasePresenter<FishingBoatConstract2.IView> {
        /**
         * 绑定渔船
         */
        void addFishingBoat2(FishingBoat2Entity entity);

        /**
         * 重新绑定船队
         * @param entity Entity
         */
        void anewFishingBoat2(FishingBoat2Entity entity);

        /**
         * 解绑船队
         *
         * @param fisherId 渔船ID
         * @param bindId   记录ID
         */
        void unBindFishBoat(String fisherId, String bindId);

        /**
         * 更新当前渔船信息
         */
        void updateFishingBoat(FishingBoat2Entity entity);

    }
    interface IView extends BaseView {
        /**
         * 绑定渔船成功
         */
        void addFishingBoatSuccess();

        /**
         * 重新绑定船队成功
         */
        void anewFishingBoatSuccess();

        /**
         * 解绑船队
         */
        void unBindFishBoatSuccess();

        /**
         * 更新渔船信息成功
         */
        void updateFishingBoatSuccess();

    }

}
