/*
 * Declares suspend Retrofit calls that list, add, delete and reorder greeting-message entries,
 * each returning a ResultResponse inside a coroutine.
 */
package com.zebra.profile.custom_msg

import com.zebra.biz_common.response.ResultResponse
import com.zebra.common.model.AddChatSettingReq
import com.zebra.common.model.CustomMsgData
import com.zebra.common.model.DeleteChatSettingReq
import com.zebra.common.model.SortChatSettingReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Leading slashes make each path absolute from the host root and drop any path in the base URL.
 * The three write calls return ResultResponse<Any>, so callers check only their status.
 */
interface ChatSettingApiService {

    @GET("/api/service/hello/word/list")
    suspend fun getChatSettingList(@Query("type") type: Int): ResultResponse<CustomMsgData>

    @POST("/api/service/add/hello/word")
    suspend fun addChatSetting(@Body req: AddChatSettingReq): ResultResponse<Any>

    @POST("/api/service/del/hello/word")
    suspend fun deleteChatSetting(@Body req: DeleteChatSettingReq): ResultResponse<Any>

    @POST("/api/service/hello/word/sort")
    suspend fun sortChatSetting(@Body req: SortChatSettingReq): ResultResponse<Any>
}
