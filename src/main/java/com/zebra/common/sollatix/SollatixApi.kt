/*
 * Retrofit service that POSTs a SollatixReq as the request body and emits a ResultResponse
 * wrapping a SollatixResultBean.
 */
package com.zebra.common.sollatix

import com.zebra.biz_common.response.ResultResponse

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface SollatixApi {

    @POST("api/service/send/sollatix")
    fun sollatixUser(@Body sollatixReq: SollatixReq): Observable<ResultResponse<SollatixResultBean>>


}
