/*
 * Suspending callable that returns its nullable Void argument unchanged, including null.
 */
package com.netease.yunxin.kit.chatkit.repo

class TeamRepoRejectTeamApplyLambda {
    suspend operator fun invoke(v: Void?) = v
}
