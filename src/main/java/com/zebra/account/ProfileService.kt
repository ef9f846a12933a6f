/*
 * Retrofit routes for the profile screen. They post a sign action, fetch the activity banners and
 * the sign list, and upload a portrait image. Each call returns an RxJava Observable of a
 * ResultResponse.
 */
package com.zebra.account

import com.zebra.biz_common.response.ResultResponse
import com.zebra.common.sollatix.ActivityBannerBean
import okhttp3.MultipartBody
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import rx.Observable

interface ProfileService {

    @POST("/api/user/userSign/sign")
    fun sign(): Observable<ResultResponse<ProfileSignResultBean>>

    @GET("/api/service/guide/banner")
    fun getActivityBanners(): Observable<ResultResponse<List<ActivityBannerBean>>>

    @GET("/api/user/userSign/list")
    fun getSignList(): Observable<ResultResponse<ProfileSignBean>>

    @Multipart
    @POST("api/user/upload/portrait")
    fun uploadImage(@Part image: MultipartBody.Part?): Observable<ResultResponse<AvatarUploadResponse>>
}
