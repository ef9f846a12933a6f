/*
 * Declares four Retrofit endpoints, each returning an RxJava Observable of a wrapped server
 * response: a call-record list paged by offset and size, a list of user summaries, and two POST
 * calls that send a HeartReq as the request body and expect no payload.
 */
package com.valvatec.social.api;

import com.solrodex.im.model.HeartReq;
import com.valvatec.social.history.model.CallHistoryResultBean;
import com.zebra.biz_common.response.ListResponse;
import com.zebra.biz_common.response.ResultResponse;

import app.heart.item.UserSummary;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AppApi {

    @GET("api/service/1v1/record/list/v2")
    Observable<ResultResponse<CallHistoryResultBean>> callHistory(@Query("offset") int nextOffset, @Query("size") int size);

    @GET("api/service/today/meet/list/v2")
    Observable<ListResponse<UserSummary>> getHeartUsers();

    @POST("api/service/today/meet/start")
    Observable<ResultResponse<Void>> heartUser(@Body HeartReq req);

    @POST("api/service/hello/word/send")
    Observable<ResultResponse<Void>> heartUserNew(@Body HeartReq req);


}
