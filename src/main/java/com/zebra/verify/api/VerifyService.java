/*
 * Retrofit interface for the app backend: it fetches a token from a request object, uploads a
 * portrait or a verification image as one multipart part, reads verification status and triggers
 * an avatar check. Each call returns an RxJava Observable of ResultResponse and sends nothing
 * until it is subscribed.
 */
package com.zebra.verify.api;

import com.zebra.biz_common.response.ResultResponse;
import com.zebra.verify.model.GetTokenReq;
import com.zebra.verify.model.GetTokenResp;
import com.zebra.verify.model.RemoteVerifyResp;
import com.zebra.verify.model.VerifyStatusResp;

import java.util.Map;

import app.model2.FileUploadResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * Only the status path begins with a slash, so Retrofit resolves it from the host root and drops
 * any path in the base URL. verify also takes per-call headers from the map.
 */
public interface VerifyService {

    /**
     * 获取faceid token
     */
    @POST("api/user/megvii/token")
    Observable<ResultResponse<GetTokenResp>> getBizToken(@Body GetTokenReq req);

    /**
     * 上传头像
     */
    @Multipart
    @POST("api/user/upload/portrait")
    Observable<ResultResponse<FileUploadResponse>> uploadPortrait(
            @Part MultipartBody.Part file
    );

    /**
     * 远程验证
     */
    @Multipart
    @POST("api/user/megvii/verify")
    Observable<ResultResponse<RemoteVerifyResp>> verify(
            @Part MultipartBody.Part file, @HeaderMap Map<String, String> map
    );

    /**
     * 获取用户认证信息
     */
    @GET("/api/user/verify/info")
    Observable<ResultResponse<VerifyStatusResp>> getVerifyStatus();

    /**
     * 认证头像
     */
    @GET("api/user/megvii/check/realPeople")
    Observable<ResultResponse<Void>> verifyAvatar();

}
