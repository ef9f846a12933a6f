/*
 * Renders a centred HTML tip message in the chat list and hides the whole row when there is
 * nothing to show. bindData takes the text from the message content and falls back to the
 * team_createTip entry of the remote extension. It then rewrites one colour code and styles the
 * view by channel. Errors during binding are printed and otherwise ignored.
 */
package com.solrodex.im.cusom;

import androidx.annotation.NonNull;

import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageOtherAlreadyVerifyViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import java.util.Map;

import app.channel.ChannelHelper;
import app.call.constant.AppResources;

public class OtherAlreadyVerifyViewHolder extends ChatBaseMessageViewHolder {
    public static final String TAG = "ChatTipsMessageViewHolder";
    public ChatMessageOtherAlreadyVerifyViewHolderBinding binding;

    public OtherAlreadyVerifyViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding,
                                        int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean previousData) {
        try {
            currentMessage = data;
            // The content comes first; the extension is read only when the content is null or
            // blank.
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
            // Checked again because the fallback may also be missing or blank; GONE keeps an empty
            // tip from taking up space.
            if (content == null || content.trim().isEmpty()) {
                // view非正常显示
                binding.getRoot().setVisibility(View.GONE);
            } else {
                binding.getRoot().setVisibility(View.VISIBLE);
                // Every occurrence of the text C06AFF in the HTML becomes FFFFFF, so a tag such as
                // <font color='#C06AFF'> renders white.
                content = content.replace("C06AFF", "FFFFFF");
                binding.messageText.setText(Html.fromHtml(content));
                binding.messageText.setGravity(Gravity.CENTER);
                // Outside the target channel the text is white on a rounded dark background; on
                // the target channel the layout's own colours stay.
                if (!ChannelHelper.INSTANCE.isTargetChannel()) {
                    binding.messageText.setTextColor(Color.parseColor("#FFFFFF"));
                    binding.messageText.setBackgroundResource(AppResources.DrawableRes.bg_6dp_corner_000000_15);
                }
            }
        } catch (Exception exception) {
            // An exception stops binding at the point of failure, so the view may keep state left
            // over from an earlier bind.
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

    public OtherAlreadyVerifyViewHolder(ChatMessageOtherAlreadyVerifyViewHolderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
