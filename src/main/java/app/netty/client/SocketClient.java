/*
 * Builds a Netty TCP client whose pipeline frames messages with a 4-byte length prefix, encodes
 * uplink message classes, and decodes registered downlink types. Decoded messages then pass
 * through auth, leave-group, ping, datagram and caller-supplied handlers. Listeners given to the
 * client are kept in copy-on-write sets and pushed into the pipeline handlers both when a channel
 * is initialized and whenever more are added, so they arrive whether registered before or after
 * connecting. connect blocks until the channel closes, then shuts down the event loop group and,
 * unless disconnect was called, runs the builder's disconnect callback.
 */
package app.netty.client;

import android.util.Log;
import android.util.SparseArray;

import com.ac.netty.msg.UpLinkAuth;
import com.ac.netty.msg.UpLinkDatagram;
import com.ac.netty.msg.UpLinkLeaveGroup;
import com.ac.netty.msg.UpLinkMsgAsk;
import com.ac.netty.msg.UpLinkPing;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import app.netty.codec.MessageDecoder;
import app.netty.codec.MessageEncoder;
import app.netty.handler.AuthHandler;
import app.netty.handler.BaseNettyHandler;
import app.netty.handler.DatagramHandler;
import app.netty.handler.LeaveGroupHandler;
import app.netty.handler.PingHandler;
import app.log2.Logger;

public class SocketClient {

  public static final String LOG_TAG = "Netty-SocketClient";

  public final Bootstrap bootstrap;
  public final EventLoopGroup eventLoopGroup;
  /**
   * Handlers that receive exception listeners in flushExceptionListeners; only the AuthHandler
   * created in initChannel is ever added.
   */
  public final CopyOnWriteArraySet<BaseNettyHandler<?>> channelHandlers;
  public final CopyOnWriteArraySet<DatagramListener> datagramListeners;
  public final CopyOnWriteArraySet<NettyStatusListener> exceptionListeners;
  public final CopyOnWriteArraySet<ClientStateListener> stateListeners;
  public final Builder options;

  /**
   * These three are assigned only inside initChannel, so they stay null until a channel is
   * initialized; the flush and remove methods check for that.
   */
  public AuthHandler stateRegistry;
  public MessageDecoder typeRegistry;
  public DatagramHandler datagramRegistry;
  public ChannelFuture channelFuture;

  /**
   * Set true at the start of connect, before the socket is up, and false when connect returns or
   * disconnect runs.
   */
  public volatile boolean connected;
  /**
   * Set by disconnect; suppresses the disconnect callback when connect unwinds.
   */
  public volatile boolean manuallyDisconnected;

  public SocketClient(final Builder builder) {
    this.options = builder;
    // Two event loop threads serve this client's channels.
    eventLoopGroup = new NioEventLoopGroup(2);
    bootstrap = new Bootstrap();
    channelHandlers = new CopyOnWriteArraySet<BaseNettyHandler<?>>();
    datagramListeners = new CopyOnWriteArraySet<>();
    exceptionListeners = new CopyOnWriteArraySet<NettyStatusListener>();
    stateListeners = new CopyOnWriteArraySet<>();

    bootstrap.group(eventLoopGroup)
        .channel(NioSocketChannel.class)
        .option(ChannelOption.SO_KEEPALIVE, true)
        .handler(new ChannelInitializer<SocketChannel>() {

          @Override
          public void initChannel(SocketChannel socketChannel) throws Exception {
            ChannelPipeline pipeline = socketChannel.pipeline();
            // Outbound handlers run from tail to head, so bytes produced by the encoders below
            // reach this prepender, which adds a 4-byte length before each message.
            pipeline.addLast(new LengthFieldPrepender(4));
            pipeline.addLast(new MessageEncoder(UpLinkAuth.class, true));
            pipeline.addLast(new MessageEncoder(UpLinkPing.class, true));
            pipeline.addLast(new MessageEncoder(UpLinkLeaveGroup.class, true));
            pipeline.addLast(new MessageEncoder(UpLinkMsgAsk.class, true));
            pipeline.addLast(new MessageEncoder(UpLinkDatagram.class, true));
            // Frames of up to 1048576 bytes with a 4-byte length at offset 0; stripping those 4
            // bytes means a header of 10 hands exactly 10 body bytes to the next decoder.
            pipeline.addLast(new LengthFieldBasedFrameDecoder(1024 * 1024, 0, 4, 0, 4));
            // A fresh decoder per channel, loaded with every type-to-class pair from the builder;
            // the field points at the latest one.
            typeRegistry = new MessageDecoder();
            if (builder.types != null && builder.types.size() > 0) {
              for (int ix = 0; ix < builder.types.size(); ix++) {
                int type = builder.types.keyAt(ix);
                typeRegistry.registerType(type, builder.types.get(type));
              }
            }
            pipeline.addLast(typeRegistry);
            // Only this handler joins channelHandlers, so exception listeners added later reach it
            // alone, while the ping and datagram handlers get only the builder's listener.
            stateRegistry = new AuthHandler();
            channelHandlers.add(stateRegistry);
            pipeline.addLast(stateRegistry
                .setListener(builder.exceptionListener));
            pipeline.addLast(new LeaveGroupHandler());
            pipeline.addLast(new PingHandler(
                builder.sid,
                builder.streamId,
                builder.groupId,
                builder.channel,
                builder.version
            ).setListener(builder.exceptionListener));
            datagramRegistry = new DatagramHandler();
            pipeline.addLast(datagramRegistry
                .setListener(builder.datagramListener)
                .setListener(builder.exceptionListener));
            // Caller handlers go after the datagram handler, in the order they were added to the
            // builder.
            if (builder.handlers != null && builder.handlers.size() > 0) {
              SimpleChannelInboundHandler[] handlers = new SimpleChannelInboundHandler[builder
                  .handlers.size()];
              builder.handlers.toArray(handlers);
              pipeline.addLast(handlers);
            }

            // Pushes listeners collected so far into this channel's new handlers.
            flushDatagramListeners();
            flushExceptionListeners();
            flushStateListeners();
          }

        });
  }

  /**
   * Clears datagram listeners everywhere, but only the registered state listeners; the
   * stateListeners set survives, so the next flush adds them back.
   */
  public void clearListeners() {
    datagramListeners.clear();
    if (datagramRegistry != null) {
      datagramRegistry.clearListeners();
    }
    if (stateRegistry != null) {
      stateRegistry.clearListeners();
    }
  }

  /**
   * Blocks the caller twice, first until the connection completes and then until the channel
   * closes.
   */
  public void connect() {
    try {
      connected = true;
      channelFuture = bootstrap.connect(options.host, options.port).sync();
      if (LogSwitch.getEnabled()) {
        Log.w(LOG_TAG, "netty socket disconnected! manuallyDisconnect = " + manuallyDisconnected);
      }
      channelFuture.channel().closeFuture().sync();
      if (LogSwitch.getEnabled()) {
        Log.w(LOG_TAG, "netty socket disconnected! manuallyDisconnect = " + manuallyDisconnected);
      }
    } catch (Throwable e) {
      Logger.logThrowable(e);
      if (exceptionListeners != null) {
        try {
          for (NettyStatusListener listener : exceptionListeners) {
            if (listener != null) {
              listener.onException(e);
            }
          }
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    } finally {
      connected = false;
      if (eventLoopGroup != null) {
        eventLoopGroup.shutdownGracefully();
      }
      // The callback fires only for closes that disconnect did not start.
      if (!manuallyDisconnected && options != null && options.disconnectCallback != null) {
        options.disconnectCallback.onDisconnect();
      }
    }
  }

  /**
   * Returns a channel only when the flag is set, a future exists, and the channel is active.
   */
  public Channel getChannel() {
    if (isConnected()) {
      if (channelFuture == null) {
        return null;
      }
      return channelFuture.channel().isActive() ? channelFuture.channel() : null;
    } else {
      return null;
    }
  }

  /**
   * Setting manuallyDisconnected first means that when the close below unblocks connect, its
   * finally skips the disconnect callback.
   */
  public void disconnect() {
    try {
      manuallyDisconnected = true;
      connected = false;
      if (channelFuture != null) {
        channelFuture.channel().close();
      }

    } catch (Exception e) {
      Log.w(LOG_TAG, "disconnect: ", e);
    } finally {
      if (eventLoopGroup != null) {
        eventLoopGroup.shutdownGracefully();
      }
    }
  }

  public boolean isConnected() {
    return connected;
  }

  /**
   * Does nothing until a channel has been initialized; initChannel calls it again for each new
   * channel.
   */
  public final void flushDatagramListeners() {
    if (datagramRegistry == null || datagramListeners.size() <= 0) {
      return;
    }
    for (DatagramListener listener : datagramListeners) {
      datagramRegistry.addListener(listener);
    }
  }

  /**
   * Stores the listeners, then pushes them to the current handler if one exists.
   */
  public void addStateListeners(Collection<ClientStateListener> listeners) {
    if (listeners != null) {
      stateListeners.addAll(listeners);
      flushStateListeners();
    }
  }

  public final void flushStateListeners() {
    if (stateRegistry == null || stateListeners.size() <= 0) {
      return;
    }
    for (ClientStateListener listener : stateListeners) {
      stateRegistry.addListener(listener);
    }
  }

  public void addDatagramListeners(Collection<DatagramListener> listeners) {
    if (listeners != null) {
      datagramListeners.addAll(listeners);
      flushDatagramListeners();
    }
  }

  /**
   * Overrides the flag directly, which decides whether getChannel can return a channel.
   */
  public void setConnected(boolean connected) {
    this.connected = connected;
  }

  public void addExceptionListeners(Collection<NettyStatusListener> listener) {
    if (listener != null) {
      exceptionListeners.addAll(listener);
      flushExceptionListeners();
    }
  }

  public void addDatagramListener(DatagramListener listener) {
    datagramListeners.add(listener);
    flushDatagramListeners();
  }

  public void addExceptionListener(NettyStatusListener listener) {
    exceptionListeners.add(listener);
    flushExceptionListeners();
  }

  /**
   * Adds every held listener to every handler, skipping null entries.
   */
  public final void flushExceptionListeners() {
    if (channelHandlers == null || exceptionListeners.size() <= 0) {
      return;
    }
    for (BaseNettyHandler<?> handler : channelHandlers) {
      for (NettyStatusListener listener : exceptionListeners) {
        if (handler != null && listener != null) {
          handler.addListener(listener);
        }
      }
    }
  }

  /**
   * Removing from the held set keeps a later flush from adding the listener back.
   */
  public void removeDatagramListener(DatagramListener listener) {
    datagramListeners.remove(listener);
    if (datagramRegistry != null) {
      datagramRegistry.removeListener(listener);
    }
  }

  public void removeStateListener(ClientStateListener listener) {
    if (stateListeners != null) {
      stateListeners.remove(listener);
    }
    if (stateRegistry != null) {
      stateRegistry.removeListener(listener);
    }
  }

  /**
   * Removes from the live handlers as well as the held set.
   */
  public void removeExceptionListener(NettyStatusListener listener) {
    if (channelHandlers != null) {
      for (BaseNettyHandler<?> handler : channelHandlers) {
        handler.removeListener(listener);
      }
    }
    exceptionListeners.remove(listener);
  }

  /**
   * Mutable configuration; SocketClient keeps this same object and reads it in initChannel, so
   * later changes affect channels initialized afterwards.
   */
  public static class Builder {

    public final ArrayList<SimpleChannelInboundHandler<?>> handlers = new ArrayList<>();
    public final SparseArray<Class<?>> types = new SparseArray<>();
    public String host;
    public int port;
    public NettyStatusListener exceptionListener;
    public long groupId;
    public DatagramListener datagramListener;
    public DisconnectCallback disconnectCallback;
    public long sid;
    public long streamId;
    public int channel;
    public int version;

    /**
     * Handlers join every channel's pipeline in the order they were added here.
     */
    public Builder addHandler(SimpleChannelInboundHandler<?> handler) {
      handlers.add(handler);
      return this;
    }

    /**
     * One class per type; adding a type again replaces its earlier class.
     */
    public Builder addType(int type, Class<?> adapter) {
      types.put(type, adapter);
      return this;
    }

    public SocketClient build() {
      return new SocketClient(this);
    }

    public int getChannel() {
      return channel;
    }

    public Builder setHost(String host) {
      this.host = host;
      return this;
    }

    public int getVersion() {
      return version;
    }

    public Builder setPort(int port) {
      this.port = port;
      return this;
    }

    public Builder setExceptionListener(NettyStatusListener listener) {
      exceptionListener = listener;
      return this;
    }

    public Builder setGroupId(long groupId) {
      this.groupId = groupId;
      return this;
    }

    public Builder setChannel(int channel) {
      this.channel = channel;
      return this;
    }

    public Builder setDatagramListener(DatagramListener listener) {
      this.datagramListener = listener;
      return this;
    }

    public Builder setDisconnectCallback(DisconnectCallback callback) {
      this.disconnectCallback = callback;
      return this;
    }

    public Builder setSid(long sid) {
      this.sid = sid;
      return this;
    }

    public Builder setStreamId(long streamId) {
      this.streamId = streamId;
      return this;
    }

    public Builder setVersion(int version) {
      this.version = version;
      return this;
    }
  }

  /**
   * Runs on the thread that called connect, after event loop shutdown has begun.
   */
  public interface DisconnectCallback {
    void onDisconnect();
  }


}
