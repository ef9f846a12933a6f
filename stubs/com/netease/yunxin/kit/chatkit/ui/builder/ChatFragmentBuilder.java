// Stand-in for the NetEase UIKit chatkit-ui (com.netease.yunxin.kit.chatkit.ui.builder.ChatFragmentBuilder):
// the app's way to supply its own chat fragment.
package com.netease.yunxin.kit.chatkit.ui.builder;

import androidx.fragment.app.Fragment;

public abstract class ChatFragmentBuilder<T extends Fragment> {
    protected abstract T getFragment();

    public T build() {
        return getFragment();
    }
}
