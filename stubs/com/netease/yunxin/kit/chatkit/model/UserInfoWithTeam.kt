// Stand-in for the NetEase UIKit chatkit (com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam):
// a user with their team membership.
package com.netease.yunxin.kit.chatkit.model

import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.yunxin.kit.corekit.im.model.UserInfo

data class UserInfoWithTeam(
    val userInfo: UserInfo? = null,
    val teamMember: TeamMember? = null,
)
