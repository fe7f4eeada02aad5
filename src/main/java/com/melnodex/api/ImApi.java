/*
 * Declares the Retrofit endpoints for chat contacts, the blacklist and chat settings. All are
 * form-encoded POSTs. The add, delete and remark calls return Flowable<Object>, so their bodies
 * are not mapped to a model, while the list and chat-data calls map to typed models.
 */
package com.melnodex.api;

import com.melnodex.base.net.NullEntity;
import com.melnodex.module.im.model.ImBlackInfo;
import com.melnodex.module.im.model.ImChatConfig;
import com.melnodex.module.im.model.ImContactInfo;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ImApi {


    @FormUrlEncoded
    @POST("chat/getFriendList")
    Flowable<List<ImContactInfo>> getFriendList(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("chat/getBlackList")
    Flowable<List<ImBlackInfo>> getBlackList(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("chat/addFriend")
    Flowable<Object> addFriend(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("chat/deleteBlack")
    Flowable<Object> deleteBlack(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("chat/addBlack")
    Flowable<Object> addBlack(@FieldMap ApiParams params);


    @FormUrlEncoded
    @POST("chat/deleteFriend")
    Flowable<Object> deleteFriend(@FieldMap ApiParams params);

    @FormUrlEncoded
    @POST("chat/updateFriendRemark")
    Flowable<Object> updateFriendRemark(@FieldMap ApiParams params);


    @FormUrlEncoded
    @POST("chat/getChatData")
    Flowable<ImChatConfig> getImChatData(@FieldMap ApiParams params);



    /**
     * Sends one form field named groupId, taken from the target_id argument, instead of an
     * ApiParams map.
     */
    @FormUrlEncoded
    @POST("chat/deleteGroup")
    Flowable<NullEntity> deleteGroup(@Field("groupId") String target_id);

}
