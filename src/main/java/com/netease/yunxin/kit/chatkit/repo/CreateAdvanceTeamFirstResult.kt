/*
 * Suspending pass-through that returns the given CreateTeamResult, or null, without reading or
 * changing it.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.CreateTeamResult

internal suspend fun createAdvanceTeamFirstResult(result: CreateTeamResult?) = result
