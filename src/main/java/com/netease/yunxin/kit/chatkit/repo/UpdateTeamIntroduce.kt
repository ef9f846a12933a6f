package com.netease.yunxin.kit.chatkit.repo

/** Hands the Void result of a team introduction update back unchanged. */
internal val updateTeamIntroduceResult: suspend (Void?) -> Void? = { it }
