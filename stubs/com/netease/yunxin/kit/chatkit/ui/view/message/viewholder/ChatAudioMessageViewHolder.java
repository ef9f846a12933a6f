// Stands in for the NetEase UIKit chatkit-ui voice row (not served), over the vendored
// ChatMessageAudioViewHolderBinding: shows the length and plays the voice on a tap.
package com.netease.yunxin.kit.chatkit.ui.view.message.viewholder;

import android.media.AudioManager;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageAudioViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.corekit.im.repo.SettingRepo;

public class ChatAudioMessageViewHolder extends ChatBaseMessageViewHolder {
    private ChatMessageAudioViewHolderBinding audioBinding;

    public ChatAudioMessageViewHolder(@NonNull ChatBaseMessageViewHolderBinding binding, int viewType) {
        super(binding, viewType);
    }

    @Override
    public void addContainer() {
        audioBinding = ChatMessageAudioViewHolderBinding.inflate(LayoutInflater.from(parent.getContext()), getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        super.bindData(data, lastMessage);
        MsgAttachment attachment = data.getMessageData().getMessage().getAttachment();
        if (!(attachment instanceof AudioAttachment)) {
            return;
        }
        AudioAttachment audio = (AudioAttachment) attachment;
        audioBinding.tvTime.setText(Math.max(1, Math.round(audio.getDuration() / 1000f)) + "\"");
        audioBinding.container.setOnClickListener(v -> {
            AudioPlayer player = ChatKitClient.getAudioPlayer(v.getContext());
            if (player.isPlaying()) {
                player.stop();
                return;
            }
            player.setDataSource(audio.getPath());
            player.start(SettingRepo.getHandsetMode() ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC);
        });
    }
}
