/*
 * Shows up to two suggested reply texts as a chat item and sends the chosen one through the item
 * click listener. Each bind, and each tap on the change button, asks QuickReplyManager for a
 * random pick and fills the two rows. The send buttons then forward whatever text each row
 * currently shows, together with the holder's position and current message.
 */
package com.solrodex.im.cusom;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.TextView;

import com.solrodex.im.databinding.ViewImQuickReplyMsgBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.interfaces.IMessageItemClickListener;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.List;

import app.quickreply.QuickReplyManager;

public class QuickReplyMsgViewHolder extends ChatBaseMessageViewHolder {

    /**
     * Set only by the constructor that takes this binding, which also wires the three click
     * listeners.
     */
    public ViewImQuickReplyMsgBinding binding;

    public QuickReplyMsgViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    private void sendFirstQuickReply(View view) {
        // Copied to a local so the null check and the call use the same reference; with no
        // listener the tap does nothing.
        IMessageItemClickListener itemClickListener = this.itemClickListener;
        if (itemClickListener != null) {
            TextView messageView = binding.tvMessage1;
            // Sends the text on display, so after a refresh the new suggestion is the one that
            // gets sent.
            itemClickListener.onSendQuickMessage(messageView, position, currentMessage, messageView.getText().toString());
        }
    }

    private void sendSecondQuickReply(View view) {
        IMessageItemClickListener itemClickListener = this.itemClickListener;
        if (itemClickListener != null) {
            TextView messageView = binding.tvMessage2;
            itemClickListener.onSendQuickMessage(messageView, position, currentMessage, messageView.getText().toString());
        }
    }

    private void onRefreshClick(View view) {
        updateQuickReplies();
    }

    public final void updateQuickReplies() {
        List<String> messagePair = QuickReplyManager.INSTANCE.pickRandomMessages();
        // Zero hides both rows, one shows only the first, and two shows both; any other size
        // matches no case and leaves the rows as they were.
        int size = messagePair.size();

        switch (size) {
            case 0: {
                binding.groupMessage1.setVisibility(View.GONE);
                binding.groupMessage2.setVisibility(View.GONE);
                break;
            }
            case 1: {
                binding.groupMessage1.setVisibility(View.VISIBLE);
                binding.groupMessage2.setVisibility(View.GONE);
                binding.tvMessage1.setText(messagePair.get(0));
                break;
            }
            case 2: {
                binding.groupMessage1.setVisibility(View.VISIBLE);
                binding.groupMessage2.setVisibility(View.VISIBLE);
                binding.tvMessage1.setText(messagePair.get(0));
                binding.tvMessage2.setText(messagePair.get(1));
                break;
            }
        }
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean previousData) {
        currentMessage = data;
        data.getMessageData();

        // Runs on every bind, so an item scrolled back into view shows a fresh random pick.
        updateQuickReplies();
    }

    @Override
    public void bindData(ChatMessageBean data, int position, @NonNull List<?> payloads) {

    }

    public QuickReplyMsgViewHolder(ViewImQuickReplyMsgBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        this.binding.tvSend1.setOnClickListener(this::sendFirstQuickReply);
        this.binding.tvSend2.setOnClickListener(this::sendSecondQuickReply);
        this.binding.changeBtnLayout.setOnClickListener(this::onRefreshClick);

    }
}
