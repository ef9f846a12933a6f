package com.netease.yunxin.kit.conversationkit.ui.model

import com.zebra.common.model.UserInfo

/** A page of the waiting-reply or interaction list, and users to recommend when it is empty. */
class InteractionData {
    var list: List<InteractionInfo> = emptyList()
    var userRecommendList: List<UserInfo>? = null
}
