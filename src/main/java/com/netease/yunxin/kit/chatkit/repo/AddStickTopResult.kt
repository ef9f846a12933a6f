/*
 * Suspending pass-through that returns the given StickTopSessionInfo, or null, exactly as it was
 * received.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo

internal suspend fun addStickTopResult(it: StickTopSessionInfo?) = it
