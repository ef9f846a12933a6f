/*
 * Retrofit interface with one GET call that returns the current user's verification status as an
 * RxJava Observable.
 */
package com.zebra.account;

import com.zebra.biz_common.response.ResultResponse;
import com.zebra.verify.model.VerifyStatusResp;

import retrofit2.http.GET;

import rx.Observable;

public interface VerifyService {
    /**
     * 认证结果查询
     */

 @GET("/api/user/verify/info")
 Observable<ResultResponse<VerifyStatusResp>> getVerifyStatus();
}
