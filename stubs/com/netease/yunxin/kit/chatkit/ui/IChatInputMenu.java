// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.IChatInputMenu):
// lets the app change the actions of the chat input bar.
package com.netease.yunxin.kit.chatkit.ui;

import com.netease.yunxin.kit.chatkit.ui.view.input.ActionItem;

import java.util.List;

public interface IChatInputMenu {
    List<ActionItem> customizeInputBar(List<ActionItem> actionList);
}
