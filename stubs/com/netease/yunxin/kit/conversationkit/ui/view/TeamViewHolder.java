// Stands in for the NetEase UIKit conversationkit-ui row of this name (not served): a team
// conversation, over the vendored TeamViewHolderLayoutBinding.
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.view.View;

import androidx.annotation.NonNull;

import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom;
import com.netease.yunxin.kit.conversationkit.ui.databinding.TeamViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

public class TeamViewHolder extends BaseViewHolder<ConversationBean> {
    private final TeamViewHolderLayoutBinding viewBinding;

    public TeamViewHolder(@NonNull TeamViewHolderLayoutBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        ConversationInfo info = data.infoData;
        viewBinding.conversationNameTv.setText(info.getName());
        viewBinding.avatarView.setData(info.getAvatar(), info.getName());
        viewBinding.conversationMessageTv.setText(
                new ConversationCustom().customContentText(itemView.getContext(), info.getRecentContact()));
        viewBinding.conversationTime.setText(P2PViewHolder.formatTime(info.getTime()));
        P2PViewHolder.bindUnread(viewBinding.conversationUnreadTv, info.getUnreadCount());
        viewBinding.conversationAitTv.setVisibility(View.GONE);
        viewBinding.conversationMuteIv.setVisibility(View.GONE);
    }
}
