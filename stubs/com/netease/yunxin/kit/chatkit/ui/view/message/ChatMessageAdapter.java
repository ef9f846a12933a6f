// Stands in for the NetEase UIKit chatkit-ui adapter of the message list (not served): the rows
// of a chat, oldest first. The app's ChatUIConfig.chatFactory supplies rows for its own messages;
// text, picture, voice and tip messages get the kit's rows.
package com.netease.yunxin.kit.chatkit.ui.view.message;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.netease.yunxin.kit.chatkit.ui.IChatFactory;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatAudioMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatImageMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatTextMessageViewHolder;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatTipsMessageViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ChatMessageBean> messages = new ArrayList<>();
    private IMessageItemClickListener itemClickListener;
    private MessageProperties properties = new MessageProperties();

    public void setItemClickListener(IMessageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setProperties(MessageProperties properties) {
        this.properties = properties;
    }

    private static IChatFactory factory() {
        return ChatKitClient.getChatUIConfig() == null ? null : ChatKitClient.getChatUIConfig().chatFactory;
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageBean bean = messages.get(position);
        IChatFactory factory = factory();
        int type = factory == null ? -1 : factory.getItemViewType(bean);
        return type != -1 ? type : bean.getViewType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IChatFactory factory = factory();
        RecyclerView.ViewHolder holder = factory == null ? null : factory.createViewHolder(parent, viewType);
        if (holder != null) {
            return holder;
        }
        ChatBaseMessageViewHolderBinding binding =
                ChatBaseMessageViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        if (viewType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_IMAGE) {
            return new ChatImageMessageViewHolder(binding, viewType);
        } else if (viewType == ChatMessageType.NORMAL_MESSAGE_VIEW_TYPE_AUDIO) {
            return new ChatAudioMessageViewHolder(binding, viewType);
        } else if (viewType == ChatMessageType.TIP_MESSAGE_VIEW_TYPE || viewType == ChatMessageType.NOTICE_MESSAGE_VIEW_TYPE) {
            return new ChatTipsMessageViewHolder(binding, viewType);
        }
        return new ChatTextMessageViewHolder(binding, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChatBaseMessageViewHolder) {
            ChatBaseMessageViewHolder row = (ChatBaseMessageViewHolder) holder;
            row.setItemClickListener(itemClickListener);
            row.setProperties(properties);
            row.setPosition(position);
            row.bindData(messages.get(position), position > 0 ? messages.get(position - 1) : null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty() || !(holder instanceof ChatBaseMessageViewHolder)) {
            onBindViewHolder(holder, position);
        } else {
            ((ChatBaseMessageViewHolder) holder).bindData(messages.get(position), position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public List<ChatMessageBean> getMessageList() {
        return messages;
    }

    public ChatMessageBean getFirstMessage() {
        return messages.isEmpty() ? null : messages.get(0);
    }

    public ChatMessageBean getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public void appendMessages(List<ChatMessageBean> list) {
        int start = messages.size();
        messages.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Older messages, put before the ones shown. */
    public void forwardMessages(List<ChatMessageBean> list) {
        messages.addAll(0, list);
        notifyItemRangeInserted(0, list.size());
    }

    /** Replaces the row of the same message, or appends it. */
    public void updateMessage(ChatMessageBean bean) {
        int index = indexOf(bean);
        if (index >= 0) {
            messages.set(index, bean);
            notifyItemChanged(index);
        } else {
            appendMessages(java.util.Collections.singletonList(bean));
        }
    }

    public void removeMessage(ChatMessageBean bean) {
        int index = indexOf(bean);
        if (index >= 0) {
            messages.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void clearMessageList() {
        messages.clear();
        notifyDataSetChanged();
    }

    private int indexOf(ChatMessageBean bean) {
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).isSameMessage(bean)) {
                return i;
            }
        }
        return -1;
    }
}
