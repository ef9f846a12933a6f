// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.ChatUIConfig): the
// app's customisation of the chat page: the input-bar actions and the custom message rows.
package com.netease.yunxin.kit.chatkit.ui;

public class ChatUIConfig {
    public IChatInputMenu chatInputMenu;
    public IChatFactory chatFactory;
}
