/*
 * Shows a fixed HTML tip with a call-to-action line, ignoring the message content. Tapping it
 * posts an idle signal on the event bus. The styling depends on ChannelHelper. The target channel
 * keeps the layout's text colour with a #FD4186 action line. Other channels use white text and
 * action line on the bg_6dp_corner_000000_15 drawable.
 */
package com.solrodex.im.cusom;

import androidx.annotation.NonNull;

import android.graphics.Color;
import android.text.Html;
import android.view.View;

import app.call.constant.AppResources;
import app.channel.ChannelHelper;
import app.message.wrapper.MessageWrappers;
import app.picturepicker.EventBusUtil;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageTipViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.zebra.common.model.UserProfile;

import java.util.List;

public class HeartScoreViewHolder extends ChatBaseMessageViewHolder {
    public ChatMessageTipViewHolderBinding tipBinding;
    public UserProfile userProfile = null;

    public HeartScoreViewHolder(ChatMessageTipViewHolderBinding tipBinding) {
        super(tipBinding.getRoot());
        this.tipBinding = tipBinding;
    }

    public   HeartScoreViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }
    @Override
    public void bindData(ChatMessageBean currentData, ChatMessageBean lastData) {
        currentMessage = currentData;
        // The return value is discarded; only the assignment to currentMessage has effect.
        currentMessage.getMessageData();


        // Requires the holder built with the tip-binding constructor, because tipBinding is used
        // here without a null check.
        if (ChannelHelper.INSTANCE.isTargetChannel()) {
            tipBinding.messageText.setText(Html.fromHtml("心动值达到1.0，拨打视频看看她真实的样子！" +
                    "<br/>" +
                    "<font color='#FD4186'>立即拨打 ></font>"));
        } else {
            tipBinding.messageText.setText(Html.fromHtml("心动值达到1.0，拨打视频看看她真实的样子！" +
                    "<br/>" +
                    "<font color='#FFFFFF'>立即拨打 ></font>"));
            tipBinding.messageText.setTextColor(Color.parseColor("#FFFFFF"));
            tipBinding.messageText.setBackgroundResource(AppResources.DrawableRes.bg_6dp_corner_000000_15);
        }


        tipBinding.messageText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new signal object is posted on each tap.
                MessageWrappers.IdleSignal idleSignal = new MessageWrappers.IdleSignal();
                EventBusUtil.post(idleSignal);
            }
        });
    }

    /**
     * Payload-based partial rebinds do nothing, so a payload update leaves the row as it was last
     * fully bound.
     */
    @Override
    public void bindData(ChatMessageBean data, int position, @NonNull List<?> payload) {
    }



}
