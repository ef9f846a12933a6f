/*
 * Suspending callable object; invoking it hands back the given Void value untouched.
 */
package com.netease.yunxin.kit.chatkit.repo

class TeamRepoRejectTeamInviteLambda {
    suspend operator fun invoke(v: Void?) = v
}
