/*
 * Shows a fixed HTML tip in the chat message list and turns a tap on it into a ClosedSignal event
 * posted through EventBusUtil. The view binding comes from the single-argument constructor.
 * bindData fills only the text and the click listener, and the payload overload does nothing.
 */
package com.solrodex.im.cusom;

import androidx.annotation.NonNull;

import android.text.Html;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageTipViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.List;

import app.channel.ChannelHelper;
import app.picturepicker.EventBusUtil;
import app.message.wrapper.MessageWrappers;

public class NoAcceptViewHolder extends ChatBaseMessageViewHolder {

    /**
     * Assigned only by the constructor that takes the tip binding; bindData reads it.
     */
    public ChatMessageTipViewHolderBinding tipBinding;

    public NoAcceptViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean previousData) {
        currentMessage = data;
        data.getMessageData();
        // The tip text is the same in both branches; only the colour of the second-line link
        // changes with the channel.
        if (ChannelHelper.INSTANCE.isTargetChannel()) {
            tipBinding.messageText.setText(Html.fromHtml("对方暂不方便回复，已为您匹配新的缘分！<br/><font color='#FD4186'>去看看 ></font>"));
        } else {
            tipBinding.messageText.setText(Html.fromHtml("对方暂不方便回复，已为您匹配新的缘分！<br/><font color='#C06AFF'>去看看 ></font>"));
        }
        // Set on each bind, so a recycled holder replaces its earlier listener.
        tipBinding.messageText.setOnClickListener(v -> {
            EventBusUtil.post(new MessageWrappers.ClosedSignal());
        });
    }

    public NoAcceptViewHolder(ChatMessageTipViewHolderBinding binding) {
        super(binding.getRoot());
        this.tipBinding = binding;
    }

    @Override
    public void bindData(ChatMessageBean data, int position, @NonNull List<?> payloads) {

    }
}
