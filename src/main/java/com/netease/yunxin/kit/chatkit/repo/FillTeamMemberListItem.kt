/*
 * Singleton mapper that can be called like a plain function: it turns each TeamMember into a
 * UserInfoWithTeam built only from that member, so it can be handed directly to list mapping.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam

object FillTeamMemberListItem : Function1<TeamMember, UserInfoWithTeam> {
    override fun invoke(item: TeamMember) = UserInfoWithTeam(teamMember = item)
}
