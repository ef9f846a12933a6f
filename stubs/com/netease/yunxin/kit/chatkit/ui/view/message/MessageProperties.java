// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties):
// the app's colours for message rows; -1 leaves the layout's own.
package com.netease.yunxin.kit.chatkit.ui.view.message;

public class MessageProperties {
    private int messageTextColor = -1;
    private int otherMessageTextColor = -1;

    public int getMessageTextColor() {
        return messageTextColor;
    }

    public void setMessageTextColor(int color) {
        this.messageTextColor = color;
    }

    public int getOtherMessageTextColor() {
        return otherMessageTextColor;
    }

    public void setOtherMessageTextColor(int color) {
        this.otherMessageTextColor = color;
    }
}
