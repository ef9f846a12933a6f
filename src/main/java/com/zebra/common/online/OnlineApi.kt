/*
 * Declares a Retrofit POST that fetches several users' online statuses as an RxJava Observable.
 */
package com.zebra.common.online

import com.zebra.biz_common.response.ListResponse
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface OnlineApi {
    //批量查询用户在线信息
    @POST("api/user/online/status")
    fun subscribeOnlineStates(@Body query: OnlineQuery?): Observable<ListResponse<OnlineRep>>
}
