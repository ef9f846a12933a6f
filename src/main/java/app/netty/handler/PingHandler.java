/*
 * Sends a heartbeat while the channel is active. channelActive starts a thread that writes the
 * same UpLinkPing, built from the constructor's ids, every five seconds, and handlerRemoved
 * interrupts that thread. Incoming DownLinkPing replies only reach the base listeners and the log.
 */
package app.netty.handler;

import android.util.Log;

import app.netty.client.LogSwitch;

import com.ac.netty.msg.DownLinkPing;
import com.ac.netty.msg.UpLinkPing;

import io.netty.channel.ChannelHandlerContext;

/**
 * ping 消息心跳
 */
public class PingHandler extends BaseNettyHandler<DownLinkPing> {

    // 心跳发送间隔
    public static final long PING_INTERVAL_MS = 5000;
    public static final String TAG = "Netty-PingHandler";
    public final long sid;
    public final long streamId;
    public final long groupId;
    public final int channel;
    public final int version;
    public PingHandler(long sid, long streamId, long groupId, int channel, int version) {
        super(true);
        this.sid = sid;
        this.streamId = streamId;
        this.groupId = groupId;
        this.channel = channel;
        this.version = version;
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, DownLinkPing msg) throws Exception {
        super.channelRead0(ctx, msg);
        if(LogSwitch.getEnabled()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }

    /**
     * Holds the thread from the latest channelActive call; any earlier thread is no longer
     * referenced.
     */
    public Thread pingThread;

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        UpLinkPing ping = new UpLinkPing();
        ping.setSid(sid);
        ping.setStreamId(streamId);
        ping.setGroupId(groupId);
        ping.setVersion(version);
        ping.setChannel(channel);
        Runnable pingRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    while(!Thread.interrupted()){
                        // Because the thread sleeps before writing, the first ping goes out 5000
                        // ms after activation.
                        Thread.sleep(PING_INTERVAL_MS);
                        // Netty queues a write made from this thread onto the channel's event
                        // loop.
                        ctx.channel().writeAndFlush(ping);
                    }
                } catch (Exception e) {
                    // An interrupt during the sleep throws InterruptedException, which ends the
                    // loop here.
                    Log.w(TAG, "[ignore]Netty socket closed.", e);
                }
            }
        };
        pingThread = new Thread(pingRunnable,"netty-ping-thread");
        pingThread.start();
    }

    /**
     * 停止心跳线程并关闭 channel
     */
    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        Log.w(TAG, "handlerRemoved");
        if(pingThread != null){
            // Interrupting wakes the sleep, so the thread stops within one iteration.
            pingThread.interrupt();
        }
        ctx.channel().close();
    }
}
