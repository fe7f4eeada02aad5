/*
 * Declares the Retrofit endpoints for fishing boats: listing, adding and editing boats, binding
 * and unbinding them, and reading position and clock-in records. Nearly all of them POST an
 * ApiParams map as form fields and return a Flowable of a model, a list or NullEntity. getBaidu is
 * the one method that takes a full URL at call time instead of a path under the base URL.
 */
package com.melnodex.api;

import com.melnodex.base.model.CrewPositionMode;
import com.melnodex.base.model.PageListModel;
import com.melnodex.base.net.NullEntity;
import com.melnodex.module.fishingboat.model.FishingBoatEntity;
import com.melnodex.module.fishingboat.model.LatLngModel;
import com.melnodex.module.home.model.ClockInModel;
import com.melnodex.module.home.model.FishPositionModel;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface FishingBoatApi {
    //    获取绑定鱼船列表
    @FormUrlEncoded
    @POST("ship/getFisherList")
    Flowable<List<FishingBoatEntity>> getFisherList(@FieldMap ApiParams params);

    //    添加鱼船
    @FormUrlEncoded
    @POST("ship/addFisher")
    Flowable<NullEntity> addFishingBoat(@FieldMap ApiParams params);

    //修改鱼船
    @FormUrlEncoded
    @POST("ship/updateFisher")
    Flowable<NullEntity> updateFishingBoat(@FieldMap ApiParams params);

    /**
     * Returns a single FishPositionModel, while getMarinerFisherClockList returns a list of them.
     */
    @FormUrlEncoded
    @POST("clock/getFishPosition")
    Flowable<FishPositionModel> getFishPosition(@FieldMap ApiParams params);


    // 手动报鱼
    @FormUrlEncoded
    @POST("clock/manualClock")
    Flowable<NullEntity> manualClock(@FieldMap ApiParams params);

    @GET("")
    Flowable<String> getBaidu(@Url String url);

    //    获取鱼船gps轨迹
    @FormUrlEncoded
    @POST("clock/getFisherClockList")
    Flowable<List<LatLngModel>> getFisherClock(@FieldMap ApiParams params);


    //    解绑鱼船
    @FormUrlEncoded
    @POST("ship/deleteBindFisher")
    Flowable<NullEntity> unBindFisher(@FieldMap ApiParams params);

    //    重新绑定鱼船
    @FormUrlEncoded
    @POST("ship/reBindFisher")
    Flowable<NullEntity> reBindFisher(@FieldMap ApiParams params);

    //    编辑绑定鱼船
    @FormUrlEncoded
    @POST("ship/updateBindFisher")
    Flowable<NullEntity> updateBindFisher(@FieldMap ApiParams params);

    //    获取大副绑定鱼船
    @FormUrlEncoded
    @POST("ship/getMarinerFisherList")
    Flowable<List<FishingBoatEntity>> getMarinerFisherList(@FieldMap ApiParams params);


    /**
     * Returns position records as FishPositionModel items rather than the LatLngModel points that
     * getFisherClock returns.
     */
    @FormUrlEncoded
    @POST("clock/getMarinerFisherClockList")
    Flowable<List<FishPositionModel>> getMarinerFisherClockList(@FieldMap ApiParams params);

    /**
     * Returns a plain list of CrewPositionMode entries, not a paged model.
     */
    @FormUrlEncoded
    @POST("clock/fisherDynamic")
    Flowable<List<CrewPositionMode>> fisherDynamic(@FieldMap ApiParams params);

    /**
     * Returns a PageListModel of ClockInModel items, so the caller gets paging data along with the
     * list.
     */
    @FormUrlEncoded
    @POST("user/bank_card/list")
    Flowable<PageListModel<ClockInModel>> getCardList2(@FieldMap ApiParams params);


    /**
     * Form POST like reBindFisher and updateBindFisher; only NullEntity comes back.
     */
    @FormUrlEncoded
    @POST("ship/bindFisher")
    Flowable<NullEntity> bindFisher(@FieldMap ApiParams params);



}
