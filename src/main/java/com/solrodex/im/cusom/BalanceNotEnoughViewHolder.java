/*
 * Renders a tip card in the chat list from a message's text content, which may contain HTML
 * markup. It draws through the binding given to the first constructor. bindData hides the card
 * when the content is null or blank. Otherwise it applies the shared text colour resource, 14sp
 * centred text and the parsed HTML. Tapping the text posts a reset signal on the event bus.
 */
package com.solrodex.im.cusom;

import androidx.annotation.NonNull;

import android.text.Html;
import android.view.Gravity;
import android.view.View;

import app.call.constant.AppResources;
import app.message.wrapper.MessageWrappers;
import app.picturepicker.EventBusUtil;

import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageReceiveGiftGuideViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

/**
 * 提示卡片
 */
public class BalanceNotEnoughViewHolder extends ChatBaseMessageViewHolder {
    public static final String TAG = "ChatTipsMessageViewHolder";
    public ChatMessageReceiveGiftGuideViewHolderBinding giftGuideBinding;

    public BalanceNotEnoughViewHolder(ChatMessageReceiveGiftGuideViewHolderBinding giftGuideBinding) {
        super(giftGuideBinding.getRoot());
        this.giftGuideBinding = giftGuideBinding;
    }

    public  BalanceNotEnoughViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }
    @Override
    public void bindData(ChatMessageBean data, ChatMessageBean lastMessage) {
        // Any exception, such as a missing message field or binding, is printed and swallowed, so
        // this row's failure does not propagate out of list binding.
        try {
            currentMessage = data;
            String str = data.getMessageData().getMessage().getContent();
            // Blank content such as "   " hides the whole root view, so the row takes no visible
            // space.
            if(str==null || str.trim().isEmpty()){
                giftGuideBinding.getRoot().setVisibility(View.GONE);
            } else {
                giftGuideBinding.getRoot().setVisibility(View.VISIBLE);
                giftGuideBinding.messageText.setTextColor(IMKitClient.getApplicationContext().getResources().getColor(AppResources.ColorIds.color_666666)) ;
                giftGuideBinding.messageText.setTextSize(14);
                // Html.fromHtml interprets tags in the content, so a <br/> becomes a line break
                // rather than literal text.
                giftGuideBinding.messageText.setText(Html.fromHtml(str));
                giftGuideBinding.messageText.setGravity(Gravity.CENTER);

            }


            // The listener is attached even when the card is hidden. It posts only while the
            // inherited itemClickListener is non-null, and it never calls that listener itself.
            giftGuideBinding.messageText.setOnClickListener((view -> {
                if (itemClickListener != null) {
                    MessageWrappers.ResetSignal resetSignal = new MessageWrappers.ResetSignal();
                    EventBusUtil.post(resetSignal);
                }
            }));


        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Reads the same content field that bindData renders, with no null handling at any level of
     * the chain.
     */
    public String getTipContent(ChatMessageBean message) {
        return message.getMessageData().getMessage().getContent();
    }

    @Override
    public boolean isNoticeView() {
        return super.isNoticeView();
    }
}
