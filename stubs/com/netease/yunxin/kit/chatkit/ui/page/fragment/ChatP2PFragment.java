// Stands in for the NetEase UIKit chatkit-ui page of this name (not served): the one-to-one chat
// with the account in the arguments ("chat_account_id", or the "chat_account" user), whose input
// bar offers a picture, video and voice calls and gifts.
package com.netease.yunxin.kit.chatkit.ui.page.fragment;

import android.os.Bundle;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.yunxin.kit.chatkit.ui.view.input.ActionItem;
import com.netease.yunxin.kit.chatkit.ui.view.input.MessageBottomLayout;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatP2PFragment extends ChatBaseFragment {

    @Override
    protected void initData(Bundle arguments) {
        sessionType = SessionTypeEnum.P2P;
        if (arguments != null) {
            sessionID = arguments.getString("chat_account_id");
            Object user = arguments.getSerializable("chat_account");
            if (sessionID == null && user instanceof UserInfo) {
                sessionID = ((UserInfo) user).getAccount();
            }
        }
        try {
            mUid = Long.parseLong(sessionID);
        } catch (NumberFormatException e) {
            mUid = 0;
        }
    }

    @Override
    protected List<ActionItem> getActionItems() {
        List<ActionItem> actions = new ArrayList<>();
        actions.add(new ActionItem("p2p_send_image", android.R.drawable.ic_menu_gallery));
        actions.add(new ActionItem("p2p_video_call", android.R.drawable.ic_menu_camera));
        actions.add(new ActionItem("p2p_voice_call", android.R.drawable.ic_menu_call));
        actions.add(new ActionItem(MessageBottomLayout.ACTION_GIFT, android.R.drawable.btn_star_big_on));
        return actions;
    }
}
