/*
 * Delivers DownLinkDatagram messages to DatagramListener instances after the base class has
 * notified its NettyStatusListener list. A deprecated single listener is called before the
 * copy-on-write list. Listeners run in registration order on the Netty thread.
 */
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

    public static final String TAG = "Netty-DatagramHandler";

    /** @deprecated 请使用{@link #addListener(DatagramListener)} {@link #removeListener(DatagramListener)}*/
    @Deprecated
    public DatagramListener deprecatedDatagramListener;

    /**
     * Iterated over a snapshot, so any change made during a callback takes effect from the next
     * message.
     */
    public final CopyOnWriteArrayList<DatagramListener> datagramListeners = new CopyOnWriteArrayList<>();


    /**
     * 添加数据报监听
     * @param messageListener 消息监听
     */
    public DatagramHandler addListener(DatagramListener messageListener){
        // The conflict check only compares against deprecatedDatagramListener.
        if(messageListener != null && deprecatedDatagramListener == messageListener){
            throw new RuntimeException("statusListener " + messageListener + " has already registered by setNettyMessageListener() method");
        }
        // An instance already in the list is not added a second time.
        this.datagramListeners.addIfAbsent(messageListener);
        return this;
    }

    @Override
    public void channelRead0(ChannelHandlerContext ctx, DownLinkDatagram msg) throws Exception {
        // Base listeners get onMessage first, then the deprecated listener, then the list.
        super.channelRead0(ctx, msg);
        if(LogSwitch.getEnabled()) {
            Log.i(TAG, String.valueOf(msg));
        }
        if(deprecatedDatagramListener != null){
            deprecatedDatagramListener.onDatagram(msg);
        }
        for (DatagramListener listener : datagramListeners) {
            listener.onDatagram(msg);
        }
    }

    /**
     * 清空所有数据报监听
     */
    public void clearListeners(){
        // Leaves the base class listeners and deprecatedDatagramListener registered.
        this.datagramListeners.clear();
    }

    /**
     * 设置监听
     * @param messageListener 消息监听
     * @deprecated 使用 {@link #addListener(DatagramListener)} 替换
     */
    @Deprecated
    public DatagramHandler setListener(DatagramListener messageListener){
        // Only one deprecated listener is held; passing null clears it, and removeListener does
        // not touch it.
        this.deprecatedDatagramListener = messageListener;
        return this;
    }

    /**
     * 删除某个监听，如果不存在，则无法删除，也不会抛出异常
     */
    public void removeListener(DatagramListener listener){
        // Affects only the list; the deprecated listener stays until setListener replaces it.
        this.datagramListeners.remove(listener);
    }
}
