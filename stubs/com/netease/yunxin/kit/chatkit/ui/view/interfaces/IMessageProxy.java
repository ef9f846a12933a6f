// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageProxy):
// what the chat input bar asks of the chat page.
package com.netease.yunxin.kit.chatkit.ui.view.interfaces;

import android.view.View;

import java.io.File;

public interface IMessageProxy {
    void sendTextMessage(String text);

    /** duration in milliseconds */
    void sendAudio(File audioFile, long duration);

    /** An action button of the input bar (its id) was tapped. */
    void onCustomAction(View view, String actionId);
}
