/*
 * Declares Retrofit calls for the paged visit list; both methods hit the same path with the same
 * offset, size and uread query parameters.
 */
package com.zebra.account.visitor.api

import com.zebra.account.reward.model.VisitorRespBean
import com.zebra.biz_common.response.ResultResponse
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface VisitorApi {

    @GET("/api/user/visit/list")
    fun getVisitorAvatarList(
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("uread") uread: Int
    ): Observable<ResultResponse<VisitorRespBean>>

    /**
     * Suspend form for coroutine callers; the view model uses this one.
     */
    @GET("/api/user/visit/list")
    suspend fun getVisitorList(
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("uread") uread: Int
    ): ResultResponse<VisitorRespBean>

}
