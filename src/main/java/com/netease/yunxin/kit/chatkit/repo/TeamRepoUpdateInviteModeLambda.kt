/*
 * Suspend invoke operator returns whatever Void value it receives, null included.
 */
package com.netease.yunxin.kit.chatkit.repo

class TeamRepoUpdateInviteModeLambda {
    suspend operator fun invoke(v: Void?) = v
}
