package com.solrodex.im.cusom;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.yunxin.kit.chatkit.ui.ChatMessageType;
import com.netease.yunxin.kit.chatkit.ui.IChatFactory;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageOtherAlreadyVerifyViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatMessageReceiveGiftGuideViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;
import com.solrodex.im.databinding.ItemImUserCard1Binding;
import com.solrodex.im.databinding.ItemImUserCardBinding;
import com.solrodex.im.databinding.ViewImQuickReplyMsgBinding;
import com.solrodex.im.ui.vh.CustomChatTipsMessageViewHolder;

import org.json.JSONObject;

import app.channel.ChannelHelper;
import im.attachment.ReservedAttachment1011;
import im.attachment.ReservedAttachment1012;
import im.attachment.UserCardAttachment;

/**
 * The chat's rows for the app's own messages (the chat config's factory, set by IMAppModule): the
 * local ones by their attachment, the others by their subtype or by the "msg" JSON of their
 * attachment that each row reads; tips get the app's tip row.
 */
public class ChatFactory implements IChatFactory {
    private static final int CALL = 10001, GIFT = 10002, LIKE_MOMENT = 10003, LIKE_VIDEO = 10004, BALANCE = 10005;

    @Override
    public int getItemViewType(ChatMessageBean bean) {
        IMMessage message = bean.getMessageData().getMessage();
        MsgAttachment attachment = message.getAttachment();
        if (attachment instanceof UserCardAttachment) return UserCardAttachment.TYPE;
        if (attachment instanceof ReservedAttachment1011) return ReservedAttachment1011.TYPE;
        // subtype 12: the notice MyChatP2PFragment looks for before adding its own
        if (attachment instanceof ReservedAttachment1012 || message.getSubtype() == 12) return ReservedAttachment1012.TYPE;
        if (message.getMsgType() != MsgTypeEnum.custom) return -1;
        // 2000: ImMsgManager's local notice of a message refused for coins (40002); 4: a gift
        if (message.getSubtype() == 2000) return BALANCE;
        if (message.getSubtype() == 4) return GIFT;
        try {
            Object msg = new JSONObject(message.getAttachStr()).opt("msg");
            if (msg instanceof JSONObject) return GIFT;
            JSONObject fields = new JSONObject(String.valueOf(msg));
            if (fields.has("is_video")) return CALL;
            if (fields.has("videoImg")) return LIKE_VIDEO;
            if (fields.has("isVideo") || fields.has("url")) return LIKE_MOMENT;
        } catch (Exception e) {
            // no "msg" JSON: the kit's row
        }
        return -1;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == UserCardAttachment.TYPE) {
            // the card with the location, that the chat refreshes once location is allowed (target channel)
            return ChannelHelper.INSTANCE.isTargetChannel()
                    ? new UserCardViewHolder1(ItemImUserCard1Binding.inflate(inflater, parent, false))
                    : new UserCardViewHolder(ItemImUserCardBinding.inflate(inflater, parent, false));
        } else if (viewType == ReservedAttachment1011.TYPE) {
            return new QuickReplyMsgViewHolder(ViewImQuickReplyMsgBinding.inflate(inflater, parent, false));
        } else if (viewType == ReservedAttachment1012.TYPE) {
            return new OtherAlreadyVerifyViewHolder(ChatMessageOtherAlreadyVerifyViewHolderBinding.inflate(inflater, parent, false));
        } else if (viewType == BALANCE) {
            return new BalanceNotEnoughViewHolder(ChatMessageReceiveGiftGuideViewHolderBinding.inflate(inflater, parent, false));
        }
        boolean tip = viewType == ChatMessageType.TIP_MESSAGE_VIEW_TYPE || viewType == ChatMessageType.NOTICE_MESSAGE_VIEW_TYPE;
        if (!tip && (viewType < CALL || viewType > LIKE_VIDEO)) {
            return null;
        }
        ChatBaseMessageViewHolderBinding base = ChatBaseMessageViewHolderBinding.inflate(inflater, parent, false);
        if (viewType == CALL) return new CallTipViewHolder(base, viewType);
        if (viewType == GIFT) return new GiftTipViewHolder(base, viewType);
        if (viewType == LIKE_MOMENT) return new LikeMomentViewHolder(base, viewType);
        if (viewType == LIKE_VIDEO) return new LikeVideoViewHolder(base, viewType);
        return new CustomChatTipsMessageViewHolder(base, viewType);
    }
}
