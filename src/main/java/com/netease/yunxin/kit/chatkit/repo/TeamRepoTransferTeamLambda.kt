/*
 * Suspending callable that hands back the same TeamMember list, or null.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember

class TeamRepoTransferTeamLambda {
    suspend operator fun invoke(list: List<TeamMember>?) = list
}
