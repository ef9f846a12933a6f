/*
 * Renders a sticker chat message. It inflates a sticker view into the container that the base
 * holder supplies. On each bind it turns the attachment's catalog and chartlet into an image
 * address through StickerManager, and Glide loads that image into the thumbnail. bindData writes
 * into the binding that addContainer creates, so addContainer has to run first.
 */
package com.netease.yunxin.kit.chatkit.ui.custom;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;

import com.bumptech.glide.Glide;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageStickerViewBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.emoji.StickerManager;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import com.bumptech.glide.load.resource.UnitTransformation;

import com.bumptech.glide.request.RequestOptions;

public class ChatStickerViewHolder extends ChatBaseMessageViewHolder {

  private static final String TAG = "ChatStickerViewHolder";
  private ChatMessageStickerViewBinding binding;

  public ChatStickerViewHolder(
      @NonNull ChatBaseMessageViewHolderBinding viewBinding, int chatViewTye) {
    super(viewBinding, chatViewTye);
  }

  @Override
  public void addContainer() {
    // attachToRoot is true, so the sticker layout is added straight into the container, and its
    // binding is kept for bindData.
    binding =
        ChatMessageStickerViewBinding.inflate(
            LayoutInflater.from(parent.getContext()), getContainer(), true);
  }

  @Override
  public void bindData(ChatMessageBean currentMessage, ChatMessageBean preMessage) {
    super.bindData(currentMessage, preMessage);
    this.currentMessage = currentMessage;
    // The message's attachment must be a StickerAttachment, or this cast throws
    // ClassCastException.
    StickerAttachment attachment =
        (StickerAttachment) currentMessage.getMessageData().getMessage().getAttachment();
    if (attachment == null) return;
    // The placeholder drawable shows until Glide delivers the image, and UnitTransformation leaves
    // the loaded image unchanged.
    Glide.with(parent.getContext())
        .load(
            StickerManager.getInstance()
                .getStickerUri(attachment.getCatalog(), attachment.getChartLet()))
        .apply(new RequestOptions().placeholder(R.drawable.ic_img_failed).transform(UnitTransformation.get()))
        .into(binding.thumbnail);
  }
}
