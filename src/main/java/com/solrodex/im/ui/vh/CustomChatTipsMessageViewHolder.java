/*
 * Supplies the tip text for notice-style chat messages. It replaces the library text for one
 * message subtype and defers to the parent for every other subtype.
 */
package com.solrodex.im.ui.vh;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatTipsMessageViewHolder;
import com.zebra.common.model.UserInfo;

import service.ServiceLocator;

import app.callback3.UserApi;

public class CustomChatTipsMessageViewHolder extends ChatTipsMessageViewHolder {
    public CustomChatTipsMessageViewHolder(
            @NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public boolean isNoticeView() {
        return true;
    }

    @Override
    public String getTipContent(ChatMessageBean message) {
        NIMMessage notifyMessage = message.getMessageData().getMessage();
        // For subtype 3 the text depends on the cached current user. When that user's uid, turned
        // into a string, equals the sender account and the user is male, the first text is
        // returned. Otherwise, including when no user is cached, the second text is returned.
        if (notifyMessage.getSubtype() == 3){
            String from = notifyMessage.getFromAccount();
            UserApi userApi = ServiceLocator.getService(UserApi.class);
            UserInfo userInfo = userApi.getCachedUserInfo();
            if (userInfo != null && TextUtils.equals(String.valueOf(userInfo.getUid()),from) && userInfo.isMan()){
                return "我对你有一点点心动";
            }
            return "他心动了你，主动回复消息增进感情吧";
        }
        return super.getTipContent(message);
    }
}
