/*
 * Retrofit interface with two suspend calls: one posts an OrderModifyReq to change a price, the
 * other fetches the OrderConfig price options.
 */
package com.zebra.p2p.net

import com.zebra.biz_common.response.ResultResponse
import com.zebra.common.ordermanager.model.OrderConfig
import com.zebra.common.ordermanager.model.OrderModifyReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface PriceApiService {
    @POST("api/user/update/woman/price")
    suspend fun changePaymentPrice(@Body paramBodyMap: OrderModifyReq): ResultResponse<Void>

    @GET("api/user/woman/price/conf")
    suspend fun getPriceSetConfig(): ResultResponse<OrderConfig>
}
