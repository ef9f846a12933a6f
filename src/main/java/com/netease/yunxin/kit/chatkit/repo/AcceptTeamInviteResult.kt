/*
 * Suspending pass-through that returns the Void? result of accepting a team invite unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

internal suspend fun acceptTeamInviteResult(result: Void?) = result
