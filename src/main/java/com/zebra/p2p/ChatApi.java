/*
 * Retrofit endpoints that return RxJava Observables of ResultResponse with no payload: a POST for
 * quick chat-up, and a GET keyed by rid.
 */
package com.zebra.p2p;

import com.zebra.biz_common.response.ResultResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface ChatApi {

    /**
     * 快速搭讪
     */
    @POST("api/service/quick/chatup")
    Observable<ResultResponse<Void>> quickSollatix();

    @GET("api/service/heart/start")
    Observable<ResultResponse<Void>> heartClick(@Query("rid") long rid);
}
