/*
 * Suspending callable returning the given TeamInfoResult as is, null included.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamInfoResult

class TeamRepoSearchTeamListLambda {
    suspend operator fun invoke(result: TeamInfoResult?) = result
}
