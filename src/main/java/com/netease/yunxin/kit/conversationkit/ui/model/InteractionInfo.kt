package com.netease.yunxin.kit.conversationkit.ui.model

import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean

/**
 * A user of the waiting-reply or interaction list, as the server sends it (id is the user's uid,
 * which is also the IM account), with the local IM conversation when there is one. A tap opens
 * the chat with paramKey = param (the row sets them when bound).
 */
class InteractionInfo() : BaseBean() {
    var id: String = ""
    var nickname: String? = null
    var portrait: String? = null
    var online: Int = 0
    var heartScore: Double = 0.0
    var lastMsg: String? = null
    var lastTime: Long = 0

    @Transient
    var contact: RecentContact? = null

    @Transient
    var showHeartScore: Boolean = false

    constructor(contact: RecentContact) : this() {
        this.id = contact.contactId
        this.contact = contact
    }

    val contactId: String
        get() = id

    fun getFromNick(): String? = nickname ?: contact?.fromNick

    fun getAvatar(): String? = portrait

    fun getContent(): String? = contact?.content ?: lastMsg

    fun getUnreadCount(): Int = contact?.unreadCount ?: 0

    fun getTime(): Long = contact?.time ?: lastTime
}
