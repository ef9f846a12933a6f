/*
 * Declares a Retrofit call that fetches one page of system messages, chosen by offset and size, as
 * an RxJava Observable.
 */
package com.zebra.account.notice.api

import com.zebra.account.notice.model.SystemNoticeResultBean
import com.zebra.biz_common.response.ResultResponse

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Observable

interface SystemNoticeService {

    @GET("api/service/get/sysMessage")
    fun getData(@Query("offset") offset: Int, @Query("size") size: Int): Observable<ResultResponse<SystemNoticeResultBean>>
}
