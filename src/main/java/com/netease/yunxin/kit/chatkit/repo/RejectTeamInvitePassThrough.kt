/*
 * Invoking returns the given nullable Void argument, null included, untouched.
 */
package com.netease.yunxin.kit.chatkit.repo

class RejectTeamInvitePassThrough {
  operator fun invoke(v: Void?): Void? = v
}
