package com.netease.yunxin.kit.chatkit.repo

/** Hands the Void result of a team icon update back unchanged. */
internal val updateTeamIconResult: suspend (Void?) -> Void? = { it }
