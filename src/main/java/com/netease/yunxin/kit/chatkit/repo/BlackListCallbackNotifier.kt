/*
 * Invoking an instance passes its stored Boolean to the held callback's onSuccess.
 */
package com.netease.yunxin.kit.chatkit.repo

import com.netease.yunxin.kit.corekit.im.provider.FetchCallback

class BlackListCallbackNotifier(
    private val callback: FetchCallback<Boolean>,
    private val result: Boolean) {
  operator fun invoke() = callback.onSuccess(result)
}
