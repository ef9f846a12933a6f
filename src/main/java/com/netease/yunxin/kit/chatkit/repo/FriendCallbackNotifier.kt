/*
 * Calling the instance delivers the Boolean fixed at construction to the callback's onSuccess.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

class FriendCallbackNotifier(
    private val callback: FetchCallback<Boolean>,
    private val result: Boolean) {
  operator fun invoke() = callback.onSuccess(result)
}
