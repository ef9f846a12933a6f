// Stand-in for the NetEase UIKit conversationkit-ui (com.netease.yunxin.kit.conversationkit.ui.page.PopItemFactory):
// the items of the conversation page's "+" menu, each opening a kit page.
package com.netease.yunxin.kit.conversationkit.ui.page;

import android.content.Context;

import com.netease.yunxin.kit.common.ui.widgets.ContentListPopView;
import com.netease.yunxin.kit.corekit.route.XKitRouter;

public class PopItemFactory {
    public static ContentListPopView.Item getAddFriendItem(Context context) {
        return new ContentListPopView.Item("添加好友",
                v -> XKitRouter.withKey("imkit://contact/add.page").withContext(context).navigate());
    }

    public static ContentListPopView.Item getCreateGroupTeamItem(Context context, int memberLimit) {
        return new ContentListPopView.Item("创建讨论组",
                v -> XKitRouter.withKey("imkit://contact/selector.page").withParam("selector_max_count", memberLimit)
                        .withParam("team_type", "group").withContext(context).navigate());
    }

    public static ContentListPopView.Item getCreateAdvancedTeamItem(Context context, int memberLimit) {
        return new ContentListPopView.Item("创建高级群",
                v -> XKitRouter.withKey("imkit://contact/selector.page").withParam("selector_max_count", memberLimit)
                        .withParam("team_type", "advanced").withContext(context).navigate());
    }
}
