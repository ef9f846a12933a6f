/*
 * Suspend operator invoke passes its Void argument through as the result.
 */
package com.netease.yunxin.kit.chatkit.repo

class TeamRepoRemoveStickTopLambda {
    suspend operator fun invoke(v: Void?) = v
}
