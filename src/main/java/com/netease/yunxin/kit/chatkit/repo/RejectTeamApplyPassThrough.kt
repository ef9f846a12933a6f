/*
 * Invoking an instance returns its nullable Void argument unchanged, including null.
 */
package com.netease.yunxin.kit.chatkit.repo

class RejectTeamApplyPassThrough {
  operator fun invoke(v: Void?): Void? = v
}
