/*
 * Base inbound handler that fans a typed DownLinkBase message and channel lifecycle events out to
 * registered NettyStatusListener instances. Netty routes to channelRead0 only the messages that
 * match T or the class passed in. With autoRelease true, it releases reference-counted messages
 * after channelRead0 returns. Listeners live in a copy-on-write list, so adding or removing one
 * during a callback does not disturb the loop in progress. A separate deprecated single listener
 * receives messages only, never status or exceptions. Removing the handler from the pipeline
 * closes the channel.
 */
package app.netty.handler;

import android.util.Log;

import app.netty.client.NettyStatusListener;

import com.ac.netty.msg.DownLinkBase;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 终端使用netty handler 基类，处理常用的任务，如监听
 * 用于实现具体某个自定义业务的 netty handler
 * 全部继承 {@code SimpleChannelInboundHandler} 无须考虑 byte 的问题
 */

public class BaseNettyHandler<T extends DownLinkBase> extends SimpleChannelInboundHandler<T> {

    public static final String TAG = "Netty-ChannelHandler";

    /**
     * Ordered and kept duplicate-free by addIfAbsent; it may contain null, which every loop skips.
     */
    public final CopyOnWriteArrayList<NettyStatusListener> listeners = new CopyOnWriteArrayList<>();

    /** @deprecated 请使用 {@link #addListener(NettyStatusListener)} {@link #removeListener(NettyStatusListener)}*/
    @Deprecated
    public NettyStatusListener deprecatedListener;

    public BaseNettyHandler(){
        this(true);
    }

    public BaseNettyHandler(boolean autoRelease) {
        super(autoRelease);
    }

    public BaseNettyHandler(Class<? extends T> inboundMessageType) {
        this(inboundMessageType, true);
    }
    public BaseNettyHandler(Class<? extends T> inboundMessageType, boolean autoRelease) {
        super(inboundMessageType, autoRelease);
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx,  T msg) throws Exception {
        // The deprecated listener is called before the list, and a null message notifies nobody.
        if(deprecatedListener != null && msg != null){
            deprecatedListener.onMessage(msg.getCode(), msg);
        }
        if(msg != null){
            for (NettyStatusListener listener : listeners) {
                if(listener != null){
                    listener.onMessage(msg.getCode(), msg);
                }
            }
        }

    }

    /**
     * 批量添加监听，已通过 setListener 设置的监听不可再添加
     * @param listeners 监听列表
     * @return 当前 handler
     */
    public BaseNettyHandler<T> addListeners(List<NettyStatusListener> listeners){
        // All entries are checked before any is added, so a conflict throws and leaves the list
        // unchanged.
        if(listeners != null){
            for (NettyStatusListener statusListener : listeners) {
                if(statusListener != null && deprecatedListener == statusListener){
                    throw new RuntimeException("statusListener " + statusListener + " has already registered by setNettyStatusListener() method");
                }
            }
        }
        if (listeners != null) {
            // Entries already present, compared by equals, are skipped.
            this.listeners.addAllAbsent(listeners);
        }
        return this;
    }

    /**
     * 添加监听，已通过 setListener 设置的监听不可再添加
     * @param statusListener 监听
     */
    public BaseNettyHandler<T> addListener(NettyStatusListener statusListener){
        // Compares by identity with the deprecated listener as it is set at this moment.
        if(statusListener != null && deprecatedListener == statusListener){
            throw new RuntimeException("statusListener " + statusListener + " has already registered by setNettyStatusListener() method");
        }
        this.listeners.addIfAbsent(statusListener);
        return this;
    }

    /**
     * 设置监听
     * @param statusListener 监听
     * @deprecated 使用 {@link #addListener(NettyStatusListener)} or {@link #addListeners(List)} 替换
     */
    @Deprecated
    public BaseNettyHandler<T> setListener(NettyStatusListener statusListener){
        // Replaces rather than adds: only one deprecated listener is held, and passing null clears
        // it.
        this.deprecatedListener = statusListener;
        return this;
    }

    /**
     * 删除某个监听，如果不存在该项，将无任何下响应，也不会抛出异常
     */
    public void removeListener(NettyStatusListener listener){
        // Removes the first equal entry; when nothing matches, the list is unchanged.
        this.listeners.remove(listener);
    }

    /**
     * 删除某些监听，如果不存在，则无法删除，也不会抛出异常
     */
    public void removeListeners(List<NettyStatusListener> listeners){
        if(listeners != null){
            for (NettyStatusListener listener : listeners) {
                this.listeners.remove(listener);
            }
        }
    }


    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        super.channelActive(ctx);
        Log.w(TAG, "channelActive()");
        for (NettyStatusListener listener : listeners) {
            if(listener != null){
                // Status codes follow NettyStatusListener: 1 after activation and 2 after
                // deactivation.
                listener.onStatus(1);
            }
        }
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        super.channelInactive(ctx);
        Log.w(TAG, "channelInactive()");
        for (NettyStatusListener listener : listeners) {
            if(listener != null){
                listener.onStatus(2);
            }
        }
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // super forwards the cause to the next handler before the listeners are told.
        super.exceptionCaught(ctx, cause);
        Log.e(TAG, "handlerException", cause);
        for (NettyStatusListener listener : listeners) {
            if(listener != null){
                listener.onException(cause);
            }
        }
    }

    /**
     * 关闭 channel
     */
    @Override
    public void handlerRemoved(ChannelHandlerContext ctx) throws Exception {
        super.handlerRemoved(ctx);
        Log.w(TAG, "handlerRemoved()");
        // Closing here ties the connection's lifetime to this handler's presence in the pipeline.
        ctx.channel().close();
    }
}
