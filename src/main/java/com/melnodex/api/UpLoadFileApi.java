/*
 * Uploads a file by POSTing a caller-built RequestBody to common/upload and returns a MediaEntity.
 */
package com.melnodex.api;

import com.melnodex.module.upload.MediaEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UpLoadFileApi {
    @POST("common/upload")
    Flowable<MediaEntity> uploadFile(@Body RequestBody body);
}
