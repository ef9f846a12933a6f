// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.view.input.InputState):
// which input panel of the chat is open.
package com.netease.yunxin.kit.chatkit.ui.view.input;

public enum InputState {
    none,
    input,
    voice,
    emoji,
    more
}
