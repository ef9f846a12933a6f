/*
 * Receives DownLinkAuth messages and relays them, along with the channel's connect and disconnect
 * events, to ClientStateListener instances. The base class notifies its NettyStatusListener list
 * first. State listeners are kept without duplicates and are called in registration order on the
 * Netty thread.
 */
package app.netty.handler;

import android.util.Log;

import app.netty.client.ClientStateListener;
import app.netty.client.LogSwitch;

import com.ac.netty.msg.DownLinkAuth;

import io.netty.channel.ChannelHandlerContext;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 身份验证
 */
public class AuthHandler extends BaseNettyHandler<DownLinkAuth> {
    public static final String TAG = "Netty-AuthHandler";
    public final CopyOnWriteArrayList<ClientStateListener> stateListeners = new CopyOnWriteArrayList<>();
    public AuthHandler() {
        super(true);
    }

    public AuthHandler addListener(ClientStateListener stateListener){
        stateListeners.addIfAbsent(stateListener);
        return this;
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, DownLinkAuth msg) throws Exception {
        // Base listeners get onMessage first; then each state listener receives the message's mid
        // and code.
        super.channelRead0(ctx, msg);
        if(LogSwitch.getEnabled()){
            Log.i(TAG, "channelRead0: " + msg);
        }

        if(stateListeners != null){
            for (ClientStateListener l : stateListeners) {
                l.onStatus(msg.getMid(), msg.getCode());
            }
        }
    }

    /**
     * 清空所有监听器
     */
    public void clearListeners(){
        stateListeners.clear();
    }

    public void removeListener(ClientStateListener l){
        stateListeners.remove(l);
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        // super runs first, so base listeners see onStatus(1) before state listeners see
        // onConnected.
        super.channelActive(ctx);
        if(stateListeners != null){
            for (ClientStateListener l : stateListeners) {
                l.onConnected();
            }
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        if(stateListeners != null){
            for (ClientStateListener l : stateListeners) {
                l.onDisconnected();
            }
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // Does not call super, so base listeners get no onException; the cause is passed on to the
        // next handler instead.
        Log.w(TAG, "exceptionCaught: ");
        cause.printStackTrace();
        ctx.fireExceptionCaught(cause);
    }

    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        Log.w(TAG, "handlerRemoved: ");
        // Skips super and closes the channel whenever this handler leaves the pipeline.
        ctx.channel().close();
    }
}
