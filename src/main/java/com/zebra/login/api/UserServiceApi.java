/*
 * Declares the Retrofit endpoints of the user service. Each method returns an RxJava Observable of
 * a ResultResponse wrapper, and UserApiImpl subscribes to several of them on the IO scheduler.
 * Paths with a leading slash resolve from the host root; those without one are appended to the
 * base URL's path.
 */
package com.zebra.login.api;

import com.zebra.biz_common.response.ResultResponse;
import com.zebra.common.model.UserInfo;
import com.zebra.login.model.AvatarUploadResponse;
import com.zebra.login.model.FollowReq;
import com.zebra.login.model.FollowResp;
import com.zebra.login.model.SendCodeReq;
import com.zebra.login.model.SendImgReq;

import app.model4.UserProfile2;
import app.model4.AuthResult2;
import app.model4.LoginRequest;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface UserServiceApi {
    @GET("/api/user/send/code")
    Observable<ResultResponse<Void>> sendSms(@Query("countryCode") String countryCode, @Query("phone") String phone);

    @POST("/api/user/sms/phone/send")
    Observable<ResultResponse<Void>> sendVoiceSms(@Body SendCodeReq sendCodeReq);

    @POST("/api/user/sms/callback/check")
    Observable<ResultResponse<Void>> checkSms(@Body SendCodeReq sendCodeReq);

    @POST("/api/user/login")
    Observable<ResultResponse<AuthResult2>> doLogin(@Body LoginRequest loginRequest);

    @Multipart
    @POST("api/user/upload/portrait")
    Observable<ResultResponse<AvatarUploadResponse>> uploadImage(@Part MultipartBody.Part file);

    @POST("api/user/register")
    Observable<ResultResponse<UserInfo>> commitInfo(@Body UserProfile2 profile);

    @GET("api/user/userinfo")
    Observable<ResultResponse<UserInfo>> getUserInfo(@Query("rid") long uid);

    @POST("api/user/friend/follow")
    Observable<ResultResponse<FollowResp>> follow(@Body FollowReq followReq);

    @POST("api/user/friend/unfollow")
    Observable<ResultResponse<Void>> unfollow(@Body FollowReq followReq);

    @POST("api/service/send/photoWall")
    Observable<ResultResponse<Void>> sendImgMsg(@Body SendImgReq imgReq);
}
