/*
 * Declares the Retrofit endpoints for the home page, login and registration, app configuration and
 * articles, each returned as an RxJava Flowable. Methods marked @FormUrlEncoded send their
 * ApiParams or @Field values as form fields. The unannotated POST and GET methods send only URL
 * query values or nothing at all. Several responses arrive wrapped in a Map whose key comes from
 * the server's JSON, so callers must pull the list or entity out by that key.
 */
package com.melnodex.api;

import com.melnodex.base.model.AppVersionMode;
import com.melnodex.base.model.PageListModel;
import com.melnodex.base.net.NullEntity;
import com.melnodex.module.fishingboat.model.HikvisionModel;
import com.melnodex.module.home.model.BannerModel;
import com.melnodex.module.home.model.ConfigTyphoonModel;
import com.melnodex.module.home.model.TradeNoticeModel;
import com.melnodex.module.info.model.NewInfoEntity;
import com.melnodex.module.login.model.LoginEntity;
import com.melnodex.module.login.model.SmsEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {


    //    获取轮播图
    @GET("index/homePage")
    Flowable<Map<String, List<BannerModel>>> getBannerList();

    @FormUrlEncoded
    @POST("login/code")
    Flowable<SmsEntity> sendSms(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("login/phone")
    Flowable<LoginEntity> login(@FieldMap ApiParams params);


    @FormUrlEncoded
    @POST("login/sms")
    Flowable<LoginEntity> loginBySmsCode(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("login/thirdLogin")
    Flowable<LoginEntity> loginThird(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("login/register")
    Flowable<LoginEntity> register(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("login/thirdRegister")
    Flowable<LoginEntity> registerThird(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("login/reset")
    Flowable<NullEntity> reset(@FieldMap ApiParams params);

    /**
     * Sends one form field, status, and returns the body as an untyped map.
     */
    @FormUrlEncoded
    @POST("login/getContent")
    Flowable<Map<String, Object>> getContent(@Field("status") int status);

    /**
     * No form encoding, so type travels as a URL query parameter and the POST has no body.
     */
    @POST("configure/getAppVersion")
    Flowable<AppVersionMode> getAppVersion(@Query("type") String type);

    /**
     * POST with no parameters; the response maps straight to the model.
     */
    @POST("configure/getTyphoon")
    Flowable<ConfigTyphoonModel> getConfigTyphoon();

    @POST("index/traded")
    Flowable<Map<String, List<TradeNoticeModel>>> getTradeNoticeList();

    @POST("configure/getHikvision")
    Flowable<HikvisionModel> getHikvisionConfig();

    //文章列表
    @FormUrlEncoded
    @POST("index/info/list")
    Flowable<PageListModel<NewInfoEntity>> getNewInfoList(@FieldMap ApiParams params);

    //    文章
    @GET("index/info/detail")
    Flowable<Map<String, NewInfoEntity>> getNEWInfoDetail(@Query("id") String not_id);


}
