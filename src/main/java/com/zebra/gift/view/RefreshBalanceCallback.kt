/*
 * Posts an ErrorSignal on EventBus when GiftPanelView finds the balance still zero after
 * refetching.
 */
package com.zebra.gift.view

import app.message.wrapper.MessageWrappers
import app.picturepicker.EventBusUtil

internal class RefreshBalanceCallback : GiftPanelView.BalanceCallback {
    override fun onBalanceEmpty() {
        EventBusUtil.post(MessageWrappers.ErrorSignal())
    }
}
