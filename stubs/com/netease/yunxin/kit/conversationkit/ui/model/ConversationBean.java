// Stand-in for the NetEase UIKit conversationkit-ui (com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean):
// a row of the conversation list: the conversation, its view type and the page a tap opens.
package com.netease.yunxin.kit.conversationkit.ui.model;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseBean;

public class ConversationBean extends BaseBean {
    public ConversationInfo infoData;

    public ConversationBean(ConversationInfo infoData) {
        this.infoData = infoData;
    }

    public ConversationBean(ConversationInfo infoData, String router, int viewType, String paramKey, Object param) {
        this.infoData = infoData;
        this.router = router;
        this.viewType = viewType;
        this.paramKey = paramKey;
        this.param = param;
    }
}
