package com.solrodex.im.cusom;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo;
import com.netease.yunxin.kit.chatkit.ui.databinding.ChatBaseMessageViewHolderBinding;
import com.netease.yunxin.kit.chatkit.ui.model.ChatMessageBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The call-record row in a chat: its wording follows the call's status and who called. */
@RunWith(RobolectricTestRunner.class)
public class CallTipViewHolderTest {

    private CallTipViewHolder bind(MsgDirectionEnum direct, String isVideo, String status, String duration)
            throws Exception {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ChatBaseMessageViewHolderBinding base = ChatBaseMessageViewHolderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        CallTipViewHolder holder = new CallTipViewHolder(base, 0);
        JSONObject msg = new JSONObject().put("is_video", isVideo).put("status", status).put("duration", duration);
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId("7");
        message.setMsgType(MsgTypeEnum.custom);
        message.setDirect(direct);
        message.setAttachStr(new JSONObject().put("msg", msg.toString()).toString());
        holder.bindData(new ChatMessageBean(new IMMessageInfo(message)), null);
        return holder;
    }

    @Test
    public void showsTheRecordFromEachSide() throws Exception {
        CallTipViewHolder received = bind(MsgDirectionEnum.In, "video", "refuse", "");
        assertEquals("已拒绝", received.callTipBinding.tvTip.getText().toString());
        assertEquals(View.VISIBLE, received.callTipBinding.ivLeft.getVisibility());
        assertEquals(View.GONE, received.callTipBinding.ivRight.getVisibility());

        CallTipViewHolder sent = bind(MsgDirectionEnum.Out, "video", "refuse", "");
        assertEquals("对方已拒绝", sent.callTipBinding.tvTip.getText().toString());
        assertEquals(View.VISIBLE, sent.callTipBinding.ivRight.getVisibility());

        assertEquals("对方无应答", bind(MsgDirectionEnum.Out, "voice", "no_answer", "").callTipBinding.tvTip.getText().toString());
        assertEquals("对方已取消", bind(MsgDirectionEnum.In, "voice", "cancel", "").callTipBinding.tvTip.getText().toString());
        assertEquals("通话时长 00:12", bind(MsgDirectionEnum.In, "voice", "over", "00:12").callTipBinding.tvTip.getText().toString());
    }

    @Test
    public void unknownStatusKeepsTheCallKind() throws Exception {
        assertEquals("视频通话", bind(MsgDirectionEnum.In, "video", "", "").callTipBinding.tvTip.getText().toString());
        assertEquals("语音通话", bind(MsgDirectionEnum.Out, "", "ringing", "").callTipBinding.tvTip.getText().toString());
    }
}
