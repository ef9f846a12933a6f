/*
 * Retrofit endpoint declarations for the chat feature: multipart uploads of image and voice files,
 * a token fetch, and JSON posts whose bodies are the request models. Every method returns an rx
 * Observable of ResultResponse, so a request goes out only when something subscribes.
 */
package com.solrodex.im.api;

import com.solrodex.im.model.HeartReq;
import com.solrodex.im.model.ImPayReq;
import com.solrodex.im.model.SendImByServerReq;
import com.solrodex.im.model.SendImgMsgReq;
import com.zebra.biz_common.response.ResultResponse;

import immodel.ImTokenData;
import immodel.SendImResult;

import app.model2.FileUploadResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface ImApi {

    /**
     * The caller builds the MultipartBody.Part, including its form field name and file name,
     * before passing it here.
     */
    @POST("api/user/upload/user/imImage")
    @Multipart
    Observable<ResultResponse<FileUploadResponse>> uploadImImage(@Part MultipartBody.Part file);

    @POST("api/user/send/user/imVoice")
    @Multipart
    Observable<ResultResponse<FileUploadResponse>> uploadImAudio(@Part MultipartBody.Part file);

    //获取IM Token
    @GET("api/user/imToken")
    Observable<ResultResponse<ImTokenData>> getImToken();

    @POST("api/service/hello/word/im")
    Observable<ResultResponse<SendImResult>> sendImByServer(@Body SendImByServerReq req);

    @POST("api/service/send/im")
    Observable<ResultResponse<SendImResult>> payIm(@Body ImPayReq req);

    /**
     * The Void payload means callers can only inspect the ResultResponse envelope, not any
     * returned data.
     */
    @POST("api/service/today/meet/start")
    Observable<ResultResponse<Void>> heartUser(@Body HeartReq req);


    @POST("api/service/send/photoWall")
    Observable<ResultResponse<Void>> sendImgMsg(@Body SendImgMsgReq req);

}
