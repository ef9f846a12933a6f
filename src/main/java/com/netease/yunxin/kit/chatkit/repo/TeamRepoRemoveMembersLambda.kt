/*
 * Coroutine-only callable that echoes its nullable Void input straight back.
 */
package com.netease.yunxin.kit.chatkit.repo

class TeamRepoRemoveMembersLambda {
    suspend operator fun invoke(v: Void?) = v
}
