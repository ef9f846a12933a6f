/*
 * Renders a centred tip message that posts a StartSignal through EventBusUtil when tapped.
 * bindData reads the text from the message content and falls back to the team_createTip remote
 * extension entry. It hides the row if both are empty, and otherwise styles the text by channel
 * before showing it. Any exception during binding is printed and the rest of the bind is skipped.
 */
package com.solrodex.im.cusom;

import androidx.annotation.NonNull;

import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageTipViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Map;

import app.channel.ChannelHelper;
import app.picturepicker.EventBusUtil;
import app.message.wrapper.MessageWrappers;
import app.call.constant.AppResources;

public class ReceiveGiftGuideViewHolder extends ChatBaseMessageViewHolder {
    public static final String TAG = "ChatTipsMessageViewHolder";

    public ChatMessageTipViewHolderBinding tipBinding;

    public ReceiveGiftGuideViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding,
                                      int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean previousData) {
        try {
            currentMessage = data;
            // The extension is consulted only when the content is null or blank.
            String content = getTipContent(data);
            if (content == null || content.trim().isEmpty()) {
                // 从IMMessage里获取文案配置，进行替换
                Map<String, Object> extension = data.getMessageData().getMessage().getRemoteExtension();
                if (extension != null) {
                    Object tipsObj = extension.get("team_createTip");
                    if (tipsObj != null) {
                        content = tipsObj.toString();
                    }
                }
            }
            if (content == null || content.trim().isEmpty()) {
                // view非正常显示
                tipBinding.getRoot().setVisibility(View.GONE);
            } else {
                tipBinding.getRoot().setVisibility(View.VISIBLE);
                // Grey 14sp text is the default style, and the channel check below may override
                // the colour. The colour is resolved through the application context from
                // IMKitClient rather than through the item view.
                tipBinding.messageText.setTextColor(IMKitClient.getApplicationContext().getResources().getColor(AppResources.ColorIds.color_666666));
                tipBinding.messageText.setTextSize(14);
                // Occurrences of C06AFF in the HTML become FFFFFF, so a font tag using that colour
                // renders white.
                content = content.replace("C06AFF", "FFFFFF");
                tipBinding.messageText.setText(Html.fromHtml(content));
                tipBinding.messageText.setGravity(Gravity.CENTER);
                // Only outside the target channel: white text on a rounded dark background
                // replaces the grey set above.
                if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                    tipBinding.messageText.setTextColor(Color.parseColor("#FFFFFF"));
                    tipBinding.messageText.setBackgroundResource(AppResources.DrawableRes.bg_6dp_corner_000000_15);
                }
            }

            // The listener is attached even when the row is hidden. The event is posted only if an
            // item click listener is attached, although that listener itself is never called.
            tipBinding.messageText.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    EventBusUtil.post(new MessageWrappers.StartSignal());
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public String getTipContent(ChatMessageBean tipData) {
        return tipData.getMessageData().getMessage().getContent();
    }

    @Override
    public boolean isNoticeView() {
        return super.isNoticeView();
    }

    public ReceiveGiftGuideViewHolder(ChatMessageTipViewHolderBinding binding) {
        super(binding.getRoot());
        this.tipBinding = binding;
    }
}
