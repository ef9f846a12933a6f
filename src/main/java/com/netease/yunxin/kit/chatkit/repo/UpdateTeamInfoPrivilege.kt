package com.netease.yunxin.kit.chatkit.repo

/** Hands the Void result of a team info privilege update back unchanged. */
internal val updateTeamInfoPrivilegeResult: suspend (Void?) -> Void? = { it }
