// Stands in for the NetEase UIKit conversationkit-ui class of this name (not served): holds the
// app's ConversationUIConfig (none: the kit's defaults).
package com.netease.yunxin.kit.conversationkit.ui;

public class ConversationKitClient {
    private static ConversationUIConfig conversationUIConfig;

    public static ConversationUIConfig getConversationUIConfig() {
        return conversationUIConfig;
    }
}
