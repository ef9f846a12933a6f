/*
 * Registers four conversation fragments under Fragment.class with slash-prefixed path keys, so a
 * caller can choose a page by its path string.
 */
package app.router.init;

import androidx.fragment.app.Fragment;

import com.netease.yunxin.kit.conversationkit.ui.page.ConversationFragment;
import com.netease.yunxin.kit.conversationkit.ui.page.InteractionFragment;
import com.netease.yunxin.kit.conversationkit.ui.page.NewWaitingReplyFragment;
import com.netease.yunxin.kit.conversationkit.ui.page.WaitingReplyFragment;

import com.sankuai.waimai.router.service.ServiceLoader;

public class FragmentRoutesRegistrar {
  /**
   * Every call passes false, so the loader keeps no shared instance and builds a fresh fragment
   * per request; these keys differ from every other Fragment key in this package.
   */
  public static void register() {
    ServiceLoader.put(Fragment.class,"/waiting_reply_fragment",WaitingReplyFragment.class,false);
    ServiceLoader.put(Fragment.class,"/interaction_fragment",InteractionFragment.class,false);
    ServiceLoader.put(Fragment.class,"/new_waiting_reply_fragment",NewWaitingReplyFragment.class,false);
    ServiceLoader.put(Fragment.class,"/conversation_fragment",ConversationFragment.class,false);
  }
}
