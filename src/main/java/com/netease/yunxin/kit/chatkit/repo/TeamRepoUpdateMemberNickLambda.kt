/*
 * Suspending callable whose result is exactly its nullable Void argument.
 */
package com.netease.yunxin.kit.chatkit.repo

class TeamRepoUpdateMemberNickLambda {
    suspend operator fun invoke(v: Void?) = v
}
