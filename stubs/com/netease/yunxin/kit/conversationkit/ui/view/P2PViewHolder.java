// Stands in for the NetEase UIKit conversationkit-ui row of this name (not served): a one-to-one
// conversation, over the vendored P2pViewHolderLayoutBinding.
package com.netease.yunxin.kit.conversationkit.ui.view;

import android.text.format.DateUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.chatkit.model.ConversationInfo;
import com.netease.yunxin.kit.common.ui.viewholder.BaseViewHolder;
import com.netease.yunxin.kit.conversationkit.ui.ConversationCustom;
import com.netease.yunxin.kit.conversationkit.ui.databinding.P2pViewHolderLayoutBinding;
import com.netease.yunxin.kit.conversationkit.ui.model.ConversationBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class P2PViewHolder extends BaseViewHolder<ConversationBean> {
    private final P2pViewHolderLayoutBinding viewBinding;

    public P2PViewHolder(@NonNull P2pViewHolderLayoutBinding viewBinding) {
        super(viewBinding.getRoot());
        this.viewBinding = viewBinding;
    }

    @Override
    public void onBindData(ConversationBean data, int position) {
        ConversationInfo info = data.infoData;
        viewBinding.conversationNameTv.setText(info.getName());
        Glide.with(viewBinding.avatarView).load(info.getAvatar()).circleCrop().into(viewBinding.avatarView);
        viewBinding.conversationMessageTv.setText(
                new ConversationCustom().customContentText(itemView.getContext(), info.getRecentContact()));
        viewBinding.conversationTime.setText(formatTime(info.getTime()));
        bindUnread(viewBinding.conversationUnreadTv, info.getUnreadCount());
        viewBinding.conversationMuteIv.setVisibility(View.GONE);
        viewBinding.groupMatching.setVisibility(View.GONE);
        viewBinding.avatarView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onAvatarClick(v, data, position);
            }
        });
        viewBinding.avatarView.setOnLongClickListener(v -> itemListener != null && itemListener.onAvatarLongClick(v, data, position));
    }

    /** "HH:mm" today, "MM-dd" before. */
    static String formatTime(long time) {
        if (time <= 0) {
            return "";
        }
        String pattern = DateUtils.isToday(time) ? "HH:mm" : "MM-dd";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** The unread count, "99+" above 99; hidden at 0. */
    static void bindUnread(android.widget.TextView view, int count) {
        if (count > 0) {
            view.setVisibility(View.VISIBLE);
            view.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
