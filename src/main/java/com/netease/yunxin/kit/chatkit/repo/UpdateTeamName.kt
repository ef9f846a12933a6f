package com.netease.yunxin.kit.chatkit.repo

/** Hands the Void result of a team name update back unchanged. */
internal val updateTeamNameResult: suspend (Void?) -> Void? = { it }
