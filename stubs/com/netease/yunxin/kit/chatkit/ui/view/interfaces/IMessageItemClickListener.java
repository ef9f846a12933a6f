// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener):
// taps inside message rows, handled by the chat page.
package com.netease.yunxin.kit.chatkit.ui.view.interfaces;

import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

public interface IMessageItemClickListener {
    /** A quick reply of a row was tapped: send text. */
    default void onSendQuickMessage(View view, int position, ChatMessageBean message, String text) {
    }

    /** The user card's "turn on location" was tapped. */
    default void onOpenLocationPermissionClick() {
    }
}
