/*
 * Invoking an instance hands back the given TeamInfoResult, null included.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.TeamInfoResult

class TeamInfoResultPassThrough {
  operator fun invoke(result: TeamInfoResult?): TeamInfoResult? = result
}
