/*
 * Retrofit interface posting a caller-built request body to two endpoints, one answering with a
 * biz token, the other with a verification result, both as RxJava Observables.
 */
package com.zebra.verify.api;

import com.zebra.verify.model.GetTokenResp;
import com.zebra.verify.model.VerifyResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface FaceIdService {

    int MODE_ZERO = 0;
    int MODE_ONE = 1;

    @POST("faceid/v3/sdk/get_biz_token")
    Observable<GetTokenResp> getBizToken(@Body RequestBody requestBody);

    @POST("faceid/v3/sdk/verify")
    Observable<VerifyResult> verify(@Body RequestBody requestBody);

}
