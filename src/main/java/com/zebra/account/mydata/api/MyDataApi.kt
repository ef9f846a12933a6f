/*
 * Retrofit interface with one suspend GET call that returns personal data, possibly null, wrapped
 * in ResultResponse.
 */
package com.zebra.account.mydata.api

import com.zebra.account.mydata.model.MyDataResultBean
import com.zebra.biz_common.response.ResultResponse
import retrofit2.http.GET

interface MyDataApi {

    @GET("/api/user/personalData")
    suspend fun getPersonalData():ResultResponse<MyDataResultBean?>
}
