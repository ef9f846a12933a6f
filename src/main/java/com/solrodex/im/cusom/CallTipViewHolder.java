/*
 * Renders a call-record bubble from a custom attachment whose JSON "msg" field is itself a JSON
 * string holding call type, status and duration. The status picks a wording that differs for
 * received and sent messages. The call type picks voice or video icons, shown on the left for
 * received messages and on the right for sent ones. callTipBinding is assigned only in
 * addContainer, and bindData relies on it being set.
 */
package com.solrodex.im.cusom;

import androidx.annotation.NonNull;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import app.call.constant.AppResources;
import app.log2.Logger;

import com.solrodex.im.databinding.ViewCallTipBinding;
import com.netease.yunxin.kit.chatkit.ui.common.MessageHelper;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.netease.yunxin.kit.chatkit.ui.view.message.viewholder.ChatBaseMessageViewHolder;

import org.json.JSONObject;

public class CallTipViewHolder extends ChatBaseMessageViewHolder {
    public final String TAG = CallTipViewHolder.class.getSimpleName();

    public ViewCallTipBinding callTipBinding;

    public CallTipViewHolder(@NonNull ChatBaseMessageViewHolderBinding viewBinding, int viewType) {
        super(viewBinding, viewType);
    }

    @Override
    public void addContainer() {
        // attachToRoot is true, so the inflated tip view is added straight into the base holder's
        // container.
        callTipBinding = ViewCallTipBinding.inflate(LayoutInflater.from(parent.getContext()),
                getContainer(), true);
    }

    @Override
    public void bindData(ChatMessageBean currentData, ChatMessageBean lastData) {
        // The base binding runs first, so the colour and text set below are applied after anything
        // it sets.
        super.bindData(currentData, lastData);
        try {
            boolean isReceiveMsg = MessageHelper.isReceivedMessage(currentData);
            if (isSender) {
                // A value of -1 is treated as unset, so the layout's own text colour stays.
                if (properties.getMessageTextColor() != -1) {
                    callTipBinding.tvTip.setTextColor(properties.getMessageTextColor());
                }
            } else {
                if (properties.getOtherMessageTextColor() != -1) {
                    callTipBinding.tvTip.setTextColor(properties.getOtherMessageTextColor());
                }
            }
            String data = currentData.getMessageData().getMessage().getAttachStr();
            // An empty attachment returns early, leaving the text and icons as they were last
            // bound on this recycled view.
            if (TextUtils.isEmpty(data)) {
                Logger.logDebug(TAG, "CallTip parseData error: data null");
                return;
            }
            JSONObject root = new JSONObject(data);
            String msg = root.optString("msg");
            // "msg" is parsed as a nested JSON string. If the key is missing, optString gives ""
            // and this constructor throws, which the outer catch only logs.
            JSONObject msgRoot = new JSONObject(msg);
            // Any value other than exactly "video", including a missing key, counts as a voice
            // call.
            boolean isVoiceMsg = !TextUtils.equals(msgRoot.optString("is_video", ""),"video");
            String tip;
            String states = msgRoot.optString("status", "");
            String callDuration = msgRoot.optString("duration", "");
            // This type label is only the fallback, shown when the status is missing or is not one
            // of the five known values.
            if(isVoiceMsg){
                tip = "语音通话";
            } else {
                tip = "视频通话";
            }
            int stateInt = -1;
            // Maps the status strings to 0–4. Unknown or empty statuses stay at -1 and keep the
            // fallback label.
            switch (states){
                case "no_answer":
                    stateInt = 0;
                    break;
                case "refuse" :
                    stateInt = 1;
                    break;
                case "busy" :
                    stateInt = 2;
                    break;
                case "cancel":
                    stateInt = 3;
                    break;
                case "over":
                    stateInt = 4;
            }

            switch (stateInt){
                case 0:
                    tip = isReceiveMsg ? "未应答" : "对方无应答";
                    break;
                case 1:
                    tip = isReceiveMsg ? "已拒绝" : "对方已拒绝";
                    break;
                case 2 :
                    tip = isReceiveMsg ? "忙线未接听" : "对方目前不方便接听";
                    break;
                case 3:
                    tip = isReceiveMsg ? "对方已取消" : "已取消";
                    break;
                case 4:
                    // For example, status "over" with duration "02:15" shows the duration label
                    // followed by 02:15. An empty duration leaves just the label and a trailing
                    // space.
                    tip = "通话时长 "+callDuration;
            }
            callTipBinding.tvTip.setText(tip);
            callTipBinding.ivLeft.setImageResource(isVoiceMsg ? AppResources.DrawableRes.ic_call_history_voice_left_28dp : AppResources.DrawableRes.ic_call_history_video_left_28dp);
            callTipBinding.ivRight.setImageResource(isVoiceMsg ? AppResources.DrawableRes.ic_call_history_voice_white_28dp : AppResources.DrawableRes.ic_call_history_video_white_28dp);
            // Both icon visibilities are set in each branch, so a recycled view does not keep the
            // previous row's side.
            if(!isReceiveMsg){
                callTipBinding.ivLeft.setVisibility(View.GONE);
                callTipBinding.ivRight.setVisibility(View.VISIBLE);
            } else {
                callTipBinding.ivRight.setVisibility(View.GONE);
                callTipBinding.ivLeft.setVisibility(View.VISIBLE);
            }

        } catch (Exception e){
            Logger.logDebug("CallTipViewHolder", "bindData error:"+e);
        }
    }
}
