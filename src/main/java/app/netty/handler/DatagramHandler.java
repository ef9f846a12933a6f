package app.netty.handler;

import android.util.Log;

import app.netty.client.DatagramListener;
import app.netty.client.LogSwitch;

import com.ac.netty.msg.DownLinkDatagram;

import io.netty.channel.ChannelHandlerContext;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 数据报消息handler
 */
public class DatagramHandler extends BaseNettyHandler<DownLinkDatagram> {

    public static final String TAG5 = "Netty-DatagramHandler";

    /** @deprecated 请使用{@link #addListener(DatagramListener)} {@link #removeListener(DatagramListener)}*/
    @Deprecated
    public DatagramListener deprecatedListener2;

    /**
     * Separate from the base NettyStatusListener list, whose listeners still receive onMessage
     * through super.
     */
    public final CopyOnWriteArrayList<DatagramListener> listeners3 = new CopyOnWriteArrayList<>();


    /**
     * 添加数据报监听
     * @param messageListener 消息监听
     */
    public DatagramHandler addListener(DatagramListener messageListener){
        // The conflict check only compares against deprecatedListener2.
        if(messageListener != null && deprecatedListener2 == messageListener){
            throw new RuntimeException("statusListener " + messageListener + " has already registered by setNettyMessageListener() method");
        }
        this.listeners3.addIfAbsent(messageListener);
        return this;
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, DownLinkDatagram msg) throws Exception {
        // Order per datagram: base listeners, then the log line, then the deprecated listener,
        // then the list listeners.
        super.channelRead0(ctx, msg);
        if(LogSwitch.getEnabled()) {
            Log.i(TAG5, String.valueOf(msg));
        }
        if(deprecatedListener2 != null){
            deprecatedListener2.onDatagram(msg);
        }
        for (DatagramListener listener : listeners3) {
            listener.onDatagram(msg);
        }
    }

    /**
     * 清空所有数据报监听
     */
    public void clearListeners(){
        // Leaves the base class listeners and deprecatedListener2 registered.
        this.listeners3.clear();
    }

    /**
     * 设置监听
     * @param messageListener 消息监听
     * @deprecated 使用 {@link #addListener(DatagramListener)} 替换
     */
    @Deprecated
    public DatagramHandler setListener(DatagramListener messageListener){
        // Replaces any earlier listener; passing null stops these callbacks.
        this.deprecatedListener2 = messageListener;
        return this;
    }

    /**
     * 删除某个监听，如果不存在，则无法删除，也不会抛出异常
     */
    public void removeListener(DatagramListener listener){
        this.listeners3.remove(listener);
    }
}
