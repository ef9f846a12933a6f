/*
 * Instance invoked like a suspend function, yielding its Void argument unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

class TeamRepoUpdateBeInviteModeLambda {
    suspend operator fun invoke(v: Void?) = v
}
