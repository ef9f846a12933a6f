/*
 * Makes the chat fragment builder produce a MyChatP2PFragment, typed as ChatP2PFragment.
 */
package chatui;

import com.solrodex.im.ui.MyChatP2PFragment;
import com.netease.yunxin.kit.chatkit.ui.builder.ChatFragmentBuilder;
import com.netease.yunxin.kit.chatkit.ui.page.fragment.ChatP2PFragment;

public class ChatP2PFragmentBuilder
        extends ChatFragmentBuilder<ChatP2PFragment> {
    /**
     * Each call returns a fresh instance.
     */
    @Override
    public ChatP2PFragment getFragment() {
        return new MyChatP2PFragment();
    }
}
