/*
 * Declares the Retrofit endpoints for supply and demand posts: paged listing, detail, seafood
 * types, specifications, areas, and actions such as adding, collecting and ordering. Form POSTs
 * take ApiParams as fields, and the two GETs send ApiParams as query parameters. Most non-paged
 * responses come wrapped in a Map keyed by a name from the server's JSON.
 */
package com.melnodex.api;

import com.melnodex.base.model.PageListModel;
import com.melnodex.base.net.NullEntity;
import com.melnodex.module.area.AreaModel;
import com.melnodex.module.goods.model.SpecModel;
import com.melnodex.module.goods.model.SupplyDemandCategoryModel;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.melnodex.module.goods.model.SupplyDemandType;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SupplyDemandApi {

    @FormUrlEncoded
    @POST("supplyDemand/list")
    Flowable<PageListModel<SupplyDemandModel>> getSupplayDemandList(@FieldMap ApiParams params);

    @GET("supplyDemand/detail")
    Flowable<Map<String, SupplyDemandModel>> getSupplyDemandDetail(@QueryMap ApiParams params);

    /**
     * Form POST with parameters, read as SupplyDemandType items.
     */
    @FormUrlEncoded
    @POST("supplyDemand/seafoodType")
    Flowable<Map<String, List<SupplyDemandType>>> getSupplyDemandTypeList(@FieldMap ApiParams params);

    /**
     * The same path as the method above, but with no body, and read as SupplyDemandCategoryModel
     * items instead.
     */
    @POST("supplyDemand/seafoodType")
    Flowable<Map<String, List<SupplyDemandCategoryModel>>> getSupplyDemandTyp12eList();

    @GET("supplyDemand/standard")
    Flowable<Map<String, List<SpecModel>>> getSpecList(@QueryMap ApiParams params);

    @POST("supplyDemand/area")
    Flowable<Map<String, List<AreaModel>>> getArea();

    @FormUrlEncoded
    @POST("supplyDemand/add")
    Flowable<NullEntity> addSupplyDemand(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("supplyDemand/collect")
    Flowable<NullEntity> collect(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("supplyDemand/order")
    Flowable<NullEntity> createOrder(@FieldMap ApiParams params);


}
