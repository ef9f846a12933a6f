/*
 * Suspending helper that hands an already built UserInfoWithTeam list straight to the
 * FetchCallback's onSuccess, so this path never reports failure and passes an empty list on as it
 * is.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.chatkit.model.UserInfoWithTeam
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

internal suspend fun fillTeamMemberListCallback(
  callback: FetchCallback<List<UserInfoWithTeam>>,
  list: List<UserInfoWithTeam>
) {
  callback.onSuccess(list)
}
