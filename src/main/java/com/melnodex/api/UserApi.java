/*
 * Declares the Retrofit HTTP endpoints for user profile, password, identity and company
 * verification, supply lists, messages, feedback, bank cards, common problems and alarm notices,
 * each returning an RxJava Flowable that emits the parsed response body. Most calls send a
 * form-encoded POST body built from an ApiParams map, and the map or paged wrapper types in the
 * return values set how each response is parsed. The message detail call uses GET with query
 * parameters instead, and the common problem list sends no parameters at all.
 */
package com.melnodex.api;

import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.base.model.PageListModel;
import com.melnodex.base.net.NullEntity;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.melnodex.module.me.model.CardInfo;
import com.melnodex.module.me.model.CommonProblem;
import com.melnodex.module.me.model.IndividualAuthenInfoModel;
import com.melnodex.module.me.model.MeMessageInfoItem;
import com.melnodex.module.user.model.UserEntity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit generates the implementation from these annotations, so each relative path is resolved
 * against whatever base URL the building Retrofit instance was given.
 */
public interface UserApi {

    /**
     * 获取用户信息
     */
    @FormUrlEncoded
    @POST("user/info")
    Flowable<Map<String, UserEntity>> getUserInfo(@Field("token") String token);

    /**
     * 完善用户信息
     */
    @FormUrlEncoded
    @POST("user/edit")
    Flowable<NullEntity> editUserInfo(@FieldMap ApiParams params);

    /**
     * 设置用户密码
     */
    @FormUrlEncoded
    @POST("user/pwd")
    Flowable<Map<String, UserEntity>> setUserPwd(@FieldMap ApiParams params);

    /**
     * 获取个人认证信息
     */
    @FormUrlEncoded
    @POST("user/getIndividualAuthenInfo")
    Flowable<IndividualAuthenInfoModel> getIndividualAuthenInfo(@FieldMap ApiParams params);

    /**
     * 个人认证
     */
    @FormUrlEncoded
    @POST("user/individual")
    Flowable<NullEntity> authIndividual(@FieldMap ApiParams params);

    /**
     * 公司认证
     */
    @FormUrlEncoded
    @POST("user/company")
    Flowable<NullEntity> authCompany(@FieldMap ApiParams params);

    /**
     * 查看供需列表
     */
    @FormUrlEncoded
    @POST("user/supply_demand/list")
    Flowable<PageListModel<SupplyDemandModel>> getSupplyList(@FieldMap ApiParams params);

    /**
     * 通知
     */

    @FormUrlEncoded
    @POST("user/message/list")
    Flowable<PageListModel<MeMessageInfoItem>> getMeMessageList(@FieldMap ApiParams params);


    /**
     * The unread-count response is read as a map from string keys to integer counts; the key names
     * come from the server and are not fixed here.
     */
    @FormUrlEncoded
    @POST("user/message/unread")
    Flowable<HashMap<String,Integer>> getMeMessageUnread(@FieldMap ApiParams params);


    /**
     * Because this is a GET, parameters go into the query string through QueryMap, and
     * FormUrlEncoded must be absent since Retrofit rejects it on methods without a request body.
     */
    @GET("user/message/detail")
    Flowable<Map<String, MeMessageInfoItem>> getMeMessageDetail(@QueryMap ApiParams params);



    /**
     * 反馈意见
     */
    @FormUrlEncoded
    @POST("user/feedback/add")
    Flowable<NullEntity> addFeedback(@FieldMap ApiParams params);

    /**
     * 我的银行卡
     */
    @FormUrlEncoded
    @POST("user/bank_card/list")
    Flowable<PageListModel<CardInfo>> getCardList(@FieldMap ApiParams params);

    /**
     * 添加银行卡
     */
    @FormUrlEncoded
    @POST("user/bank_card/add")
    Flowable<NullEntity> addCard(@FieldMap ApiParams params);

    /**
     * 常见问题
     */
    @POST("user/problem/list")
    Flowable<Map<String, List<CommonProblem>>> getCommonProblemList();


    /**
     * Paged list of danger alarms; the items are the same BaseJPNoticeBean type that
     * AbnormalNoticeAdapter renders with the type "danger".
     */
    @FormUrlEncoded
    @POST("alarm/getDangerAlarmList")
    Flowable<PageListModel<BaseJPNoticeBean>> getDangerAlarmList(@FieldMap ApiParams params);

    /**
     * The detail response is parsed directly as a notice bean, unlike message detail, which
     * arrives wrapped in a map.
     */
    @FormUrlEncoded
    @POST("alarm/getDangerAlarmDetail")
    Flowable<BaseJPNoticeBean> getDangerAlarmDetail(@FieldMap ApiParams params);


    /**
     * Exception-alarm counterpart of the danger list, rendered by AbnormalNoticeAdapter with the
     * type "exception".
     */
    @FormUrlEncoded
    @POST("alarm/getExceptionAlarmList")
    Flowable<PageListModel<BaseJPNoticeBean>> getExceptionAlarmList(@FieldMap ApiParams params);

    /**
     * Returns the notice bean directly, like the danger detail.
     */
    @FormUrlEncoded
    @POST("alarm/getExceptionAlarmDetail")
    Flowable<BaseJPNoticeBean> getExceptionAlarmDetail(@FieldMap ApiParams params);
}
