/*
 * Renders a tip bubble from a custom attachment whose "msg" string holds nested JSON with tip
 * text, a cover URL and a video flag. The text is always filled, with a built-in default. When a
 * URL is present, a rounded thumbnail appears on the right for received messages or on the left
 * for sent ones. That side also shows a play icon only when the item is a video.
 */
package com.solrodex.im.cusom;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.call.constant.AppResources;
import app.image.ImageViewExtKt;
import app.log2.Logger;

import com.solrodex.im.databinding.ViewLikeMomentTipBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import org.json.JSONObject;

public class LikeMomentViewHolder extends ChatBaseMessageViewHolder {
    public final String TAG = LikeMomentViewHolder.class.getSimpleName();

    public ViewLikeMomentTipBinding likeMomentBinding;

    public LikeMomentViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addContainer() {
        // attachToRoot is true, so the tip view is added into the base holder's container.
        likeMomentBinding = ViewLikeMomentTipBinding.inflate(LayoutInflater.from(parent.getContext()),
                getContainer(), true);
    }


    @Override
    public void bindData(ChatMessageBean currentData, ChatMessageBean lastData) {
        super.bindData(currentData, lastData);
        try {
            boolean isReceiveMsg = MessageHelper.isReceivedMessage(currentData);

            String data = currentData.getMessageData().getMessage().getAttachStr();
            if (TextUtils.isEmpty(data)) {
                Logger.logDebug(TAG, "likeMoment parseData error: data null");
                return;
            }
            JSONObject root = new JSONObject(data);
            // "msg" must itself be a JSON string. A missing key yields "", and the JSONObject
            // constructor then throws, which is caught below.
            String msg = root.optString("msg");
            JSONObject msgRoot = new JSONObject(msg);
            // Missing keys fall back to defaults: isVideo is false, url is empty, and tip is the
            // built-in greeting.
            boolean isVideo = msgRoot.optBoolean("isVideo", false);
            String url = msgRoot.optString("url", "");
            String tip = msgRoot.optString("tip", "你好，非常喜欢你的动态");

            likeMomentBinding.tvTip.setText(tip);


            // A value of -1 is treated as unset, leaving the layout's text colour.
            if (isSender) {
                if (properties.getMessageTextColor() != -1) {
                    likeMomentBinding.tvTip.setTextColor(properties.getMessageTextColor());
                }
            } else {
                if (properties.getOtherMessageTextColor() != -1) {
                    likeMomentBinding.tvTip.setTextColor(properties.getOtherMessageTextColor());
                }
            }
            // With no URL, all four image and play views are hidden before returning, so a
            // recycled row does not keep an earlier thumbnail.
            if(TextUtils.isEmpty(url)){
                likeMomentBinding.ivLeft.setVisibility(View.GONE);
                likeMomentBinding.ivRight.setVisibility(View.GONE);
                likeMomentBinding.icPlayLeft.setVisibility(View.GONE);
                likeMomentBinding.icPlayRight.setVisibility(View.GONE);
                return;
            }

            // Received messages use the right-hand pair and sent ones the left. The opposite pair
            // is hidden explicitly on each bind.
            if(isReceiveMsg){
                likeMomentBinding.ivLeft.setVisibility(View.GONE);
                likeMomentBinding.icPlayLeft.setVisibility(View.GONE);
                likeMomentBinding.icPlayRight.setVisibility(isVideo ? View.VISIBLE : View.GONE);
                likeMomentBinding.ivRight.setVisibility(View.VISIBLE);
                // The corner radius is 8dp converted to pixels, and the default cover drawable
                // serves as placeholder.
                ImageViewExtKt.loadPlaceholderRoundedCorners(likeMomentBinding.ivRight, url,  AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(8F));
            } else {
                likeMomentBinding.ivRight.setVisibility(View.GONE);
                likeMomentBinding.icPlayRight.setVisibility(View.GONE);
                likeMomentBinding.icPlayLeft.setVisibility(isVideo ? View.VISIBLE : View.GONE);
                likeMomentBinding.ivLeft.setVisibility(View.VISIBLE);
                ImageViewExtKt.loadPlaceholderRoundedCorners(likeMomentBinding.ivLeft, url,  AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(8F));
            }
        } catch (Exception e){
            // Errors are only logged, so the views keep whatever state they reached before the
            // failure.
            Logger.logDebug("LikeMomentViewHolder", "bindData error:"+e);
        }
    }
}
