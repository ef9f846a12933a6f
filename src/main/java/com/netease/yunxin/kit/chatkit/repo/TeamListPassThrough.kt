/*
 * Invoking returns the same nullable Team list it receives, unmodified.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.nimlib.sdk.team.model.Team

class TeamListPassThrough {
  operator fun invoke(list: List<Team>?): List<Team>? = list
}
