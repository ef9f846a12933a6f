/*
 * Retrofit API. The vipInfo property sends a GET for the user's VIP info, wrapped in
 * ResultResponse.
 */
package com.zebra.account.vip.api

import com.zebra.account.vip.model.VipResultBean
import com.zebra.biz_common.response.ResultResponse
import retrofit2.http.GET
import rx.Observable

interface VipService {
    @get:GET("/api/user/my/vipInfo")
    val vipInfo: Observable<ResultResponse<VipResultBean>>
}
