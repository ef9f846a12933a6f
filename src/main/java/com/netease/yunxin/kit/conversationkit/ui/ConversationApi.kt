package com.netease.yunxin.kit.conversationkit.ui

import com.netease.yunxin.kit.conversationkit.ui.model.InteractionData
import com.zebra.biz_common.response.ResultResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The server's lists of the Messages tab, a page (offset, size) at a time, in sort order
 * ImSortMode.mode + 1; obtained through ServiceCache.
 */
interface ConversationApi {

    /** Users who wrote to the current user and wait for a reply. */
    @GET("api/service/im/waitingReply")
    suspend fun getWaitingReply(
        @Query("gender") gender: Int,
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("sort") sort: Int,
    ): ResultResponse<InteractionData>

    /** Users the current user has interacted with. */
    @GET("api/service/im/interaction")
    suspend fun getInteractionListSuspend(
        @Query("gender") gender: Int,
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("sort") sort: Int,
    ): ResultResponse<InteractionData>
}
