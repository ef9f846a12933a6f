// Stand-in for the NetEase UIKit conversationkit-ui (com.netease.yunxin.kit.conversationkit.ui.page.interfaces.ILoadListener):
// paging of a list that reaches its end.
package com.netease.yunxin.kit.conversationkit.ui.page.interfaces;

public interface ILoadListener {
    boolean hasMore();

    /** last is the last item shown. */
    void loadMore(Object last);
}
