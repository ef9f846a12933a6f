// Stand-in for the NetEase UIKit conversationkit-ui (com.netease.yunxin.kit.conversationkit.ui.page.interfaces.IConversationCallback):
// tells the page that holds a conversation list its unread count.
package com.netease.yunxin.kit.conversationkit.ui.page.interfaces;

public interface IConversationCallback {
    void updateUnreadCount(int count);
}
