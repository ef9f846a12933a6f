/*
 * Passes DownLinkMessage to the base listeners unchanged, and when removed from the pipeline
 * closes the channel without running the base removal logic.
 */
package app.netty.handler;

import android.util.Log;

import io.netty.channel.ChannelHandlerContext;

import app.netmsg.DownLinkMessage;

/**
 * 离开组消息handler
 */
public class LeaveGroupHandler extends BaseNettyHandler<DownLinkMessage> {

    public static final String TAG = "Netty-LeaveGroupHandler";

    public LeaveGroupHandler() {
        super(true);
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        Log.w(TAG, "handlerRemoved: ");
        ctx.channel().close();
    }
}
