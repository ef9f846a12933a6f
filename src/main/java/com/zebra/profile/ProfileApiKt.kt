/*
 * Declares the Retrofit contract for profile-related server calls: editing user info and location,
 * deleting voice and video clips, managing greeting messages, reporting and blocking users,
 * uploading avatar, photo-wall and chat media, liking videos, order price settings and heart-score
 * detail. A Retrofit instance built elsewhere turns each method into an HTTP request, and
 * ProfileViewModel gets it through ServiceCache.get(ProfileApiKt::class.java). Every method except
 * getProfile returns a nullable RxJava Observable that sends nothing until it is subscribed.
 * getProfile is a suspend function that runs the request inside a coroutine and returns the
 * ResultResponse directly. Endpoints typed ResultResponse<Void> carry only a status, with no data.
 */
package com.zebra.profile

import com.zebra.biz_common.response.ResultResponse
import com.zebra.common.model.CustomMessage
import com.zebra.common.model.CustomMsgData
import com.zebra.common.model.HeartScoreDetailBean
import com.zebra.common.model.UserProfile
import com.zebra.common.ordermanager.model.OrderConfig
import com.zebra.common.ordermanager.model.OrderModifyReq
import com.zebra.profile.edit.model.AvatarUploadResponse
import com.zebra.profile.model.LikeVideoInfo
import app.model5.PhotoItem
import okhttp3.MultipartBody
import okhttp3.RequestBody
import app.call.message.ChatMessage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import rx.Observable
import app.model2.FileUploadResponse

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the path of the base URL.
 * Each multipart upload expects a MultipartBody.Part built by the caller, whose form name and
 * content type must match what the server accepts. updateGalleryImage also sends the caller's
 * headers with its request.
 */
interface ProfileApiKt {

    /**
     * Takes a prebuilt RequestBody, so the caller chooses the media type and encoding, and
     * Retrofit sends the bytes unchanged.
     */
    @POST("api/user/update/userinfo")
    fun updateUserInfo(
        @Body body: RequestBody?
    ): Observable<ResultResponse<Void>>?

    @GET("api/user/check/userInfo")
    fun checkUserInfo(): Observable<ResultResponse<Void>>?

    @GET("api/user/update/ipInfo")
    fun uploadUserLocation(
        @Query("longitude") longitude: String?,
        @Query("latitude") latitude: String?
    ): Observable<ResultResponse<Void>>?

    @GET("api/user/del/voice")
    fun delVoice(
        @Query("voiceId") voiceId: Long
    ): Observable<ResultResponse<Void>>?

    @GET("api/user/del/video")
    fun delVideo(
        @Query("videoId") videoId: Long
    ): Observable<ResultResponse<Void>>?

    @GET("api/service/heart/word/list")
    fun getCustomMessageList(): Observable<ResultResponse<MutableList<CustomMessage>>>?

    @GET("api/service/hello/word/list")
    fun getCustomMsgDataListNew(
        @Query("type") type: Int
    ): Observable<ResultResponse<CustomMsgData>>?

    @GET("api/service/heart/word/v2/list")
    fun getCustomMsgDataList(): Observable<ResultResponse<CustomMsgData>>?

    @GET("api/service/hello/word/lastWord")
    fun getRecentCustomMsgDataList(
        @Query("rid") rid: Long
    ): Observable<ResultResponse<List<CustomMessage>>>?

    @GET("api/service/hello/word/saveWord")
    fun getSetCustomMsgDataList(): Observable<ResultResponse<List<CustomMessage>>>?

    @POST("api/service/add/heart/word")
    fun addCustomMessage(
        @Body message: CustomMessage?
    ): Observable<ResultResponse<CustomMessage>>?

    @POST("api/service/edit/heart/word")
    fun updateCustomMessage(
        @Body message: CustomMessage?
    ): Observable<ResultResponse<CustomMessage>>?

    @POST("api/service/del/heart/word")
    fun deleteCustomMessage(
        @Body message: CustomMessage?
    ): Observable<ResultResponse<Void>>?

    @GET("api/user/userinfo")
    suspend fun getProfile(
        @Query("rid") rid: Long,
        @Query("source") source: Int
    ): ResultResponse<UserProfile>

    /**
     * Sends the whole ChatMessage as the report body, serialized by the converter configured on
     * the Retrofit instance. The delete and block calls nearby use GET with their IDs in the query
     * string. togglePaymentOption and changePaymentPrice below both post an OrderModifyReq to the
     * same endpoint, so only the fields set in the request tell the two changes apart.
     */
    @POST("api/user/report")
    fun reportUser(
        @Body report: ChatMessage?
    ): Observable<ResultResponse<Void>>?

    @GET("api/user/black/add")
    fun addBlack(
        @Query("uid") uid: Long,
        @Query("rid") rid: Long
    ): Observable<ResultResponse<Void>>?

    @GET("api/user/black/del")
    fun cancelBlack(
        @Query("uid") uid: Long,
        @Query("rid") rid: Long
    ): Observable<ResultResponse<Void>>?

    @Multipart
    @POST("api/user/upload/portrait")
    fun uploadImage(
        @Part part: MultipartBody.Part?
    ): Observable<ResultResponse<AvatarUploadResponse>>?

    @Multipart
    @POST("api/user/upload/photo/wall")
    fun uploadGalleryImage(
        @Part part: MultipartBody.Part?
    ): Observable<ResultResponse<PhotoItem>>?

    @Multipart
    @POST("api/user/upload/user/imVoice")
    fun uploadMsgAudio(
        @Part part: MultipartBody.Part?
    ): Observable<ResultResponse<FileUploadResponse>>?

    @POST("api/user/del/photo/wall")
    fun deleteGalleryImage(
        @Body body: RequestBody?
    ): Observable<ResultResponse<Void>>?

    @Multipart
    @POST("api/user/update/photo/wall")
    fun updateGalleryImage(
        @Part part: MultipartBody.Part?,
        @HeaderMap headers: Map<String, String>?
    ): Observable<ResultResponse<PhotoItem>>?

    @Multipart
    @POST("api/user/upload/user/imImage")
    fun uploadMsgImage(
        @Part part: MultipartBody.Part?
    ): Observable<ResultResponse<PhotoItem>>?

    // 视频点赞 api
    @GET("api/user/video/like")
    fun likeVideo(
        @Query("videoId") videoId: Long,
        @Query("like") like: Boolean,
    ): Observable<ResultResponse<LikeVideoInfo>>?

    @GET("api/user/woman/price/conf")
    fun initOrderConfig(): Observable<ResultResponse<OrderConfig>>?

    @POST("api/user/update/woman/price")
    fun togglePaymentOption(
        @Body req: OrderModifyReq?
    ): Observable<ResultResponse<Void>>?

    @POST("api/user/update/woman/price")
    fun changePaymentPrice(
        @Body req: OrderModifyReq?
    ): Observable<ResultResponse<Void>>?

    @GET("api/service/heartScore/detail")
    fun getHeartScoreDetail(
        @Query("rid") rid: Long,
    ): Observable<ResultResponse<HeartScoreDetailBean>>?
}
