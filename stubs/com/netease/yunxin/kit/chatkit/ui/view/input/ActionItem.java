// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.view.input.ActionItem):
// an action button of the chat input bar (its id is what the chat page's onCustomActionClick gets).
package com.netease.yunxin.kit.chatkit.ui.view.input;

public class ActionItem {
    private final String action;
    private final int iconRes;

    public ActionItem(String action, int iconRes) {
        this.action = action;
        this.iconRes = iconRes;
    }

    public String getAction() {
        return action;
    }

    public int getIconRes() {
        return iconRes;
    }
}
