package com.netease.yunxin.kit.chatkit.repo

/** Hands the Void result of a team announcement update back unchanged. */
internal val updateTeamAnnouncementResult: suspend (Void?) -> Void? = { it }
