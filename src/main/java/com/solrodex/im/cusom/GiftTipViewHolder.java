/*
 * Renders a gift bubble from a custom attachment whose "msg" object holds a gift name and icon
 * URL. Both afterRefreshMessageBackground and bindData clear the base bubble background and
 * tighten its margins and padding. bindData then fills in the name and loads the icon into both
 * side views. For received messages it shows the right icon with the background unmirrored. For
 * sent messages it mirrors the background horizontally and shows the left icon.
 */
package com.solrodex.im.cusom;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.call.constant.AppResources;
import app.image.ImageViewExtKt;
import app.log2.Logger;
import app.util2.DisplayUtil;

import com.solrodex.im.databinding.ViewGiftTipBinding;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import org.json.JSONObject;

public class GiftTipViewHolder extends ChatBaseMessageViewHolder {
    public final String TAG = GiftTipViewHolder.class.getSimpleName();

    public ViewGiftTipBinding giftTipBinding;

    public GiftTipViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addContainer() {
        // attachToRoot is true, so the gift view is placed inside the base holder's container.
        giftTipBinding = ViewGiftTipBinding.inflate(LayoutInflater.from(parent.getContext()),
                getContainer(), true);
    }

    @Override
    public void afterRefreshMessageBackground() {
        try {
            // The transparent background plus negative top margins (−2dp on the body, −4dp on the
            // income row) pull the card up. The 8dp left and right padding replaces the root's
            // horizontal padding.
            baseViewBinding.llyMessage.setBackgroundResource(AppResources.ColorIds.transparent);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) baseViewBinding.messageBody.getLayoutParams();
            layoutParams.topMargin = -DisplayUtil.dpToPx(2F);
            baseViewBinding.baseRoot.setPadding(DisplayUtil.dpToPx(8F), 0, DisplayUtil.dpToPx(8F), 0);
            ((ViewGroup.MarginLayoutParams) baseViewBinding.rlIncome.getLayoutParams()).topMargin = -DisplayUtil.dpToPx(4F);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void bindData(ChatMessageBean currentData, ChatMessageBean lastData) {
        super.bindData(currentData, lastData);
        try {
            // These adjustments are repeated after super.bindData, so these values win over
            // whatever the base binding set on the shared views.
            baseViewBinding.llyMessage.setBackgroundResource(AppResources.ColorIds.transparent);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) baseViewBinding.messageBody.getLayoutParams();
            layoutParams.topMargin = -DisplayUtil.dpToPx(2F);
            baseViewBinding.baseRoot.setPadding(DisplayUtil.dpToPx(8F), 0, DisplayUtil.dpToPx(8F), 0);
            ((ViewGroup.MarginLayoutParams) baseViewBinding.rlIncome.getLayoutParams()).topMargin = -DisplayUtil.dpToPx(4F);
            String data = currentData.getMessageData().getMessage().getAttachStr();
            if (TextUtils.isEmpty(data)) {
                Logger.logDebug(TAG, "GiftTipAttachment parseData error: data null");
                return;
            }

            // Here "msg" is read as an embedded JSON object, not as a nested string.
            JSONObject root = new JSONObject(data);
            String name = "礼物";
            String url = "";
            // getString throws on a missing key, so the default name label and an empty URL are
            // still rendered. If "name" parses but "url" does not, the parsed name is kept.
            try {
                JSONObject msgRoot = root.getJSONObject("msg");
                name = msgRoot.getString("name");
                url = msgRoot.getString("url");
            } catch (Exception e) {
                Logger.logDebug(TAG, "GiftTipAttachment parseData error data: " + root + ", error: " + e);
            }

            //礼物名称
            giftTipBinding.tvGiftName.setText(name);
            // Both icons are loaded on every bind; the direction branch below decides which one is
            // visible.
            ImageViewExtKt.loadSimple(giftTipBinding.ivGiftIconLeft,url);
            ImageViewExtKt.loadSimple(giftTipBinding.ivGiftIconRight,url);
            if (MessageHelper.isReceivedMessage(currentData)) { //接收的消息
                giftTipBinding.tvTip.setText("送给你");
                // A scaleX of 1 for received messages undoes the −1 mirror that a recycled view
                // may carry from a sent message.
                giftTipBinding.viewBg.setScaleX(1F);
                giftTipBinding.ivGiftIconLeft.setVisibility(View.GONE);
                giftTipBinding.ivGiftIconRight.setVisibility(View.VISIBLE);
                ((ViewGroup.MarginLayoutParams) giftTipBinding.tvTip.getLayoutParams()).leftMargin = DisplayUtil.dpToPx(12F);
            } else { //发送消息
                giftTipBinding.tvTip.setText("送TA");
                giftTipBinding.viewBg.setScaleX(-1F);
                giftTipBinding.ivGiftIconLeft.setVisibility(View.VISIBLE);
                giftTipBinding.ivGiftIconRight.setVisibility(View.GONE);
                ((ViewGroup.MarginLayoutParams) giftTipBinding.tvTip.getLayoutParams()).leftMargin = DisplayUtil.dpToPx(8F);
            }
        } catch (Exception e) {
            // Parse or view errors are only logged, so the views keep whatever state they had
            // reached.
            Logger.logDebug("GiftTipViewHolder", "bindData error:" + e);
        }
    }
}
