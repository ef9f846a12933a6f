/*
 * Declares Retrofit endpoints for user profile data, charging prices, media uploads, blacklist
 * changes, greeting phrases, video likes, reports and bans. Every method returns an RxJava
 * Observable wrapping ResultResponse, with a Void payload where only success or failure matters.
 * GET methods send their arguments as query parameters. POST methods send either a serialized body
 * object or a raw RequestBody, and the multipart methods send one file part. Paths are relative,
 * so they resolve against the base URL of whichever Retrofit instance creates this interface.
 * togglePaymentOption and changePaymentPrice post the same OrderModifyReq type to the same path.
 */
package com.zebra.profile;

import com.zebra.biz_common.response.ResultResponse;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.common.model.HeartScoreDetailBean;
import com.zebra.common.model.UserInfoInterestTagListBean;
import com.zebra.common.model.UserProfile;
import com.zebra.common.ordermanager.model.OrderConfig;
import com.zebra.common.ordermanager.model.OrderModifyReq;
import com.zebra.profile.edit.model.AvatarUploadResponse;
import com.zebra.profile.model.LikeVideoInfo;
import com.zebra.profile.model.ProfileBanReq;

import java.util.List;
import java.util.Map;

import app.model2.FileUploadResponse;

import app.call.message.ChatMessage;

import app.model5.PhotoItem;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 用户资料相关API
 */
public interface ProfileApi {

    /**
     * 获取用户详细资料
     * @param uid 用户ID
     * @param source 调用来源
     */
    @GET("api/user/userinfo")
    Observable<ResultResponse<UserProfile>> getProfile(@Query("rid") long uid, @Query("source") int source);

    /**
     * 获取女性支付价格设置
     */
    @GET("api/user/woman/price/conf")
    Observable<ResultResponse<OrderConfig>> initOrderConfig();

    /**
     * 修改收费
     */
    @POST("api/user/update/woman/price")
    Observable<ResultResponse<Void>> togglePaymentOption(@Body OrderModifyReq item);

    /**
     * 修改支付价格
     */
    @POST("api/user/update/woman/price")
    Observable<ResultResponse<Void>> changePaymentPrice(@Body OrderModifyReq data);

    /**
     * 检查用户信息
     */
    @GET("api/user/check/userInfo")
    Observable<ResultResponse<Void>> checkUserInfo();

    /**
     * 修改个人信息
     */
    @POST("api/user/update/userinfo")
    Observable<ResultResponse<Void>> updateUserInfo(@Body RequestBody body);

    /**
     * 上传用户头像
     */
    @Multipart
    @POST("api/user/upload/portrait")
    Observable<ResultResponse<AvatarUploadResponse>> uploadImage(@Part MultipartBody.Part file);

    /**
     * 聊天中上传图片
     */
    @Multipart
    @POST("api/user/upload/user/imImage")
    Observable<ResultResponse<PhotoItem>> uploadMsgImage(@Part MultipartBody.Part file);

    /**
     * 聊天中上传语音
     */
    @Multipart
    @POST("api/user/upload/user/imVoice")
    Observable<ResultResponse<FileUploadResponse>> uploadMsgAudio(@Part MultipartBody.Part file);

    /**
     * 上传个人位置
     */
    @GET("api/user/update/ipInfo")
    Observable<ResultResponse<Void>> uploadUserLocation(@Query("longitude") String longitude,@Query("latitude") String latitude);

    /**
     * 照片墙上传照片
     */
    @Multipart
    @POST("api/user/upload/photo/wall")
    Observable<ResultResponse<PhotoItem>> uploadGalleryImage(@Part MultipartBody.Part file);

    /**
     * Replaces an existing photo-wall image. It sends one multipart file part, and Retrofit adds
     * each entry of the headers map as an HTTP header on this request only. The response carries a
     * PhotoItem, as the upload of a new photo does.
     */
    @Multipart
    @POST("api/user/update/photo/wall")
    Observable<ResultResponse<PhotoItem>> updateGalleryImage(@Part MultipartBody.Part file, @HeaderMap Map<String, String> headers);

    /**
     * Deletes a photo-wall image. The identifier goes as a raw RequestBody, so the caller chooses
     * its encoding and content type, and the response carries no data.
     */
    @POST("api/user/del/photo/wall")
    Observable<ResultResponse<Void>> deleteGalleryImage(@Body RequestBody id);

    /**
     * 删除视频
     */
    @GET("api/user/del/video")
    Observable<ResultResponse<Void>> delVideo(@Query("videoId") long videoId);

    /**
     * 获取兴趣爱好列表
     */
    @GET("api/user/interest/tag")
    Observable<ResultResponse<UserInfoInterestTagListBean>> getInterestTagDetail(@Query("type") String tag);

    /**
     * 删除语音
     */
    @GET("api/user/del/voice")
    Observable<ResultResponse<Void>> delVoice(@Query("voiceId") long voiceId);

    /**
     * 增加黑名单
     */
    @GET("api/user/black/add")
    Observable<ResultResponse<Void>> addBlack(@Query("uid") long userId, @Query("rid") long targetUserId);

    /**
     * 取消黑名单
     */
    @GET("api/user/black/del")
    Observable<ResultResponse<Void>> cancelBlack(@Query("uid") long userId, @Query("rid") long targetUserId);

    /**
     * 获取热聊语列表
     */
    @GET("api/service/heart/word/list")
    Observable<ResultResponse<List<CustomMessage>>> getCustomMessageList();

    /**
     * 获取热聊语列表 - V2
     */
    @GET("api/service/heart/word/v2/list")
    Observable<ResultResponse<CustomMsgData>> getCustomMsgDataList();

    /**
     * 获取热聊语列表
     */
    @GET("api/service/hello/word/list")
    Observable<ResultResponse<CustomMsgData>> getCustomMsgDataListNew(@Query("type") int type);

    /**
     * 获取最近热聊语列表
     */
    @GET("api/service/hello/word/lastWord")
    Observable<ResultResponse<List<CustomMessage>>> getRecentCustomMsgDataList(@Query("rid") long rid);

    /**
     * 获取设置热聊语列表
     */
    @GET("api/service/hello/word/saveWord")
    Observable<ResultResponse<List<CustomMessage>>> getSetCustomMsgDataList();

    /**
     * 添加自定义热聊语
     */
    @POST("api/service/add/heart/word")
    Observable<ResultResponse<CustomMessage>> addCustomMessage(@Body CustomMessage content);

    /**
     * 编辑自定义热聊语
     */
    @POST("api/service/edit/heart/word")
    Observable<ResultResponse<CustomMessage>> updateCustomMessage(@Body CustomMessage content);

    /**
     * 删除自定义热聊语
     */
    @POST("api/service/del/heart/word")
    Observable<ResultResponse<Void>> deleteCustomMessage(@Body CustomMessage id);

    /**
     * 获取热聊值详情
     */
    @GET("api/service/heartScore/detail")
    Observable<ResultResponse<HeartScoreDetailBean>> getHeartScoreDetail(@Query("rid") long rid);

    /**
     * 点赞/取消点赞
     */
    @GET("api/user/video/like")
    Observable<ResultResponse<LikeVideoInfo>> likeVideo(@Query("videoId") long videoId, @Query("like") boolean liked);

    /**
     * 上报用户
     */
    @POST("api/user/report")
    Observable<ResultResponse<Void>> reportUser(@Body ChatMessage report);

    /**
     * 禁言/拉黑 用户
     */
    @POST("api/user/banned")
    Observable<ResultResponse<Void>> ban(@Body ProfileBanReq data);

}
