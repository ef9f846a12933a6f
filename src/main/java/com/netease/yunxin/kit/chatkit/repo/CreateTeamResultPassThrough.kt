/*
 * Invoking an instance returns the given nullable CreateTeamResult unchanged.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.CreateTeamResult

class CreateTeamResultPassThrough {
  operator fun invoke(result: CreateTeamResult?): CreateTeamResult? = result
}
