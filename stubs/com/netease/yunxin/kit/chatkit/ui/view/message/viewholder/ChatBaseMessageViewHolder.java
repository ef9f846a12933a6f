// Stands in for the NetEase UIKit chatkit-ui row of this name (not served): the base of a message
// row. Built on ChatBaseMessageViewHolderBinding, it puts the row's content (addContainer) into
// its message container and lines it up right for the user's own messages, left for the other
// user's; rows built on their own view (the View constructor) do all of this themselves.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.yunxin.kit.chatkit.ui.common.BaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.view.message.MessageProperties;

import java.util.List;

public class ChatBaseMessageViewHolder extends BaseMessageViewHolder {
    protected final ChatBaseMessageViewHolderBinding baseViewBinding;
    protected final View parent;
    protected int type;
    protected int position;
    protected boolean isSender;
    protected ChatMessageBean currentMessage;
    protected IMessageItemClickListener itemClickListener;
    protected MessageProperties properties = new MessageProperties();

    public ChatBaseMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding);
        this.baseViewBinding = viewBinding;
        this.parent = viewBinding.getRoot();
        this.type = viewType;
        addContainer();
    }

    public ChatBaseMessageViewHolder(@NonNull View itemView) {
        super(itemView);
        this.baseViewBinding = null;
        this.parent = itemView;
    }

    /** Puts the row's own content into getContainer(). */
    public void addContainer() {
    }

    public ViewGroup getContainer() {
        return baseViewBinding.messageContainer;
    }

    public void setItemClickListener(IMessageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setProperties(MessageProperties properties) {
        this.properties = properties;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Whether this row is a notice across the list rather than one side's message. */
    public boolean isNoticeView() {
        return false;
    }

    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        currentMessage = data;
        isSender = data.getMessageData().getMessage().getDirect() == MsgDirectionEnum.Out;
        if (baseViewBinding != null) {
            baseViewBinding.messageBody.setLayoutDirection(
                    isSender && !isNoticeView() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            afterRefreshMessageBackground();
        }
    }

    /** A change of part of the row (payloads): bound again in full. */
    public void bindData(ChatMessageBean data, int position, @NonNull List<?> payload) {
        this.position = position;
        bindData(data, null);
    }

    /** Called after the row's background is laid out, to change it. */
    public void afterRefreshMessageBackground() {
    }
}
