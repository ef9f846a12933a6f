/*
 * Callable from coroutines only; it returns the Void argument unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

class TeamRepoSetTeamNotifyLambda {
    suspend operator fun invoke(v: Void?) = v
}
