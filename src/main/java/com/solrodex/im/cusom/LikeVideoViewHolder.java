/*
 * Renders a tip bubble whose attachment "msg" string holds nested JSON with tip text and a cover
 * image URL. The side groups are chosen from the message direction before any parsing: right for
 * received messages, left for sent ones. The tip text and cover are then filled in, and an empty
 * cover hides both groups. The text colour from properties is applied both before and after
 * parsing.
 */
package com.solrodex.im.cusom;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.call.constant.AppResources;
import app.image.ImageViewExtKt;
import app.log2.Logger;

import com.solrodex.im.databinding.ViewLikeVideoTipBinding;
import com.blankj.utilcode.util.ConvertUtils;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import org.json.JSONObject;

public class LikeVideoViewHolder extends ChatBaseMessageViewHolder {
    public final String TAG = LikeVideoViewHolder.class.getSimpleName();

    public ViewLikeVideoTipBinding likeVideoBinding;

    public LikeVideoViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addContainer() {
        // attachToRoot is true, so the tip view is added into the base holder's container.
        likeVideoBinding = ViewLikeVideoTipBinding.inflate(LayoutInflater.from(parent.getContext()),
                getContainer(), true);
    }

    //videoImg:封面图；tip：提示
    @Override
    public void bindData(ChatMessageBean currentData, ChatMessageBean lastData) {
        super.bindData(currentData, lastData);
        try {
            // Visibility is set before the attachment is read. An empty or malformed attachment
            // therefore still shows the side matching the direction, with whatever image it held
            // before.
            if(MessageHelper.isReceivedMessage(currentData)){
                likeVideoBinding.groupLeft.setVisibility(View.GONE);
                likeVideoBinding.groupRight.setVisibility(View.VISIBLE);
            } else {
                likeVideoBinding.groupLeft.setVisibility(View.VISIBLE);
                likeVideoBinding.groupRight.setVisibility(View.GONE);
            }

            if (isSender) {
                // A value of -1 is treated as unset, so the layout colour stays.
                if (properties.getMessageTextColor() != -1) {
                    likeVideoBinding.tvTip.setTextColor(properties.getMessageTextColor());
                }
            } else {
                if (properties.getOtherMessageTextColor() != -1) {
                    likeVideoBinding.tvTip.setTextColor(properties.getOtherMessageTextColor());
                }
            }
            String data = currentData.getMessageData().getMessage().getAttachStr();
            // Returning here skips setting the text, so a recycled view shows the previous row's
            // tip.
            if (TextUtils.isEmpty(data)) {
                Logger.logDebug(TAG, "likeVideo parseData error: data null");
                return;
            }
            JSONObject root = new JSONObject(data);
            String msg = root.optString("msg");
            // "msg" is a nested JSON string. If the key is missing, "" makes this constructor
            // throw, which the outer catch logs.
            JSONObject msgRoot = new JSONObject(msg);
            String videoImg = msgRoot.optString("videoImg", "");
            // A missing "tip" key falls back to the built-in greeting, and a missing cover falls
            // back to "".
            String tip = msgRoot.optString("tip", "你好，非常喜欢你的视频");

            likeVideoBinding.tvTip.setText(tip);


            if (isSender) {
                if (properties.getMessageTextColor() != -1) {
                    likeVideoBinding.tvTip.setTextColor(properties.getMessageTextColor());
                }
            } else {
                if (properties.getOtherMessageTextColor() != -1) {
                    likeVideoBinding.tvTip.setTextColor(properties.getOtherMessageTextColor());
                }
            }
            // With no cover, both groups are hidden, overriding the direction choice made above.
            if(TextUtils.isEmpty(videoImg)){
                likeVideoBinding.groupLeft.setVisibility(View.GONE);
                likeVideoBinding.groupRight.setVisibility(View.GONE);
            } else {
                // Both image views receive the cover, and only the group left visible by the
                // direction check shows it.
                ImageViewExtKt.loadPlaceholderRoundedCorners(likeVideoBinding.ivLeft, videoImg,  AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(8F));
                ImageViewExtKt.loadPlaceholderRoundedCorners(likeVideoBinding.ivRight, videoImg,  AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(8F));
            }
        } catch (Exception e){
            // Errors are only logged, so the views keep whatever state they reached before the
            // failure.
            Logger.logDebug("LikeVideoViewHolder", "bindData error:"+e);
        }
    }
}
