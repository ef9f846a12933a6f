/*
 * Retrofit declarations for cancelling the account and for sending and verifying an SMS code. Each
 * returns an RxJava Observable of a ResultResponse with no payload.
 */
package com.zebra.account.security;

import com.zebra.biz_common.response.ResultResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface SecurityApi {

    @POST("api/user/cancel")
    Observable<ResultResponse<Void>> deleteAccount();

    @POST("/api/user/verify/code2")
    Observable<ResultResponse<Void>> verifySms(@Body SmsVerifyReq smsVerifyReq);

    /**
     * Sent as a GET, with countryCode, phone and type passed as URL query parameters.
     */
    @GET("/api/user/send/code2")
    Observable<ResultResponse<Void>> sendSms(@Query("countryCode") String countryCode,
                                             @Query("phone") String phone,
                                             @Query("type") int type);
}
