/*
 * Registers a singleton Releasable with the router; its release call simply releases
 * ChatKitClient.
 */
package com.netease.yunxin.kit.chatkit.ui

import com.sankuai.waimai.router.annotation.RouterService

import app.callback3.Releasable

@RouterService(
    interfaces = [Releasable::class],
    singleton = true
)
class ImClearService : Releasable {
    override fun release() {
        ChatKitClient.release()
    }

}
