// Stands in for the NetEase UIKit conversationkit-ui interface of this name (not served): lets
// the app change the conversation page's layout.
package com.netease.yunxin.kit.conversationkit.ui;

import com.netease.yunxin.kit.conversationkit.ui.view.ConversationLayout;

public interface IConversationViewLayout {
    void customizeConversationLayout(ConversationLayout layout);
}
