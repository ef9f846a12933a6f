/*
 * Retrofit interface for two one-to-one call GET endpoints: one starts matching and returns a
 * match response, the other checks whether a call may be placed; both emit an RxJava Observable
 * wrapping ResultResponse.
 */
package com.valvatec.social.call

import com.zebra.biz_common.response.ResultResponse
import com.zebra.p2p.netty_receiver.MatchCallResp
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface CallApi {
    @GET("api/service/1v1/match/start")
    fun p2pMatching(@Query("matchType") matchType: Int, @Query("callVersion") callVersion: String?): Observable<ResultResponse<MatchCallResp>>

    /**
     * Every argument here is non-null, so all five query parameters are always sent.
     */
    @GET("api/service/1v1/check")
    fun checkAllowCall(
        @Query("callType")cType: Int,
        @Query("matchType")matchType: Int,
        @Query("callVersion")callVersion: String,
        @Query("rid")rid:Long,
        @Query("source")source:String
    ): Observable<ResultResponse<Any>>
}
