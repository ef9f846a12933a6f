package com.zebra.account.melmera.api

import com.zebra.account.melmera.model.MelmeRaBean
import com.zebra.account.melmera.model.MelmeRaTabResultBean
import com.zebra.biz_common.response.ResultResponse
import retrofit2.http.GET

/**
 * Suspend calls, obtained through ServiceCache by MelmeRaViewModel.
 */
interface MelmeRaService {

    @GET("api/user/video/free")
    suspend fun getMelmeRa() : ResultResponse<List<MelmeRaBean>>

    /**
     * Same path plus /v2, returning one MelmeRaTabResultBean instead of a list.
     */
    @GET("api/user/video/free/v2")
    suspend fun getMelmeRaTab() : ResultResponse<MelmeRaTabResultBean>
}
