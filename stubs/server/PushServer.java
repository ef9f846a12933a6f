// Stands in for the backend's realtime socket server (see StubServer): Netty on 127.0.0.1.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.util.AttributeKey;
import io.netty.util.concurrent.DefaultThreadFactory;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The realtime socket: frames of a 4-byte length and Base64 JSON. Uplink types: 1 auth (join),
 * 2 message ack, 3 ping, 5 leave, 12 datagram. Downlink types: 1 auth answer (code 0, or 100004
 * for an unknown token), 4 ping answer, 6 leave answer, 10 datagram with mType 1 and a body
 * {"action", "data"}.
 * <p>
 * Every pushed datagram waits in the user's queue until the client acknowledges its mid; the
 * HTTP poll (api/service/heart/beat) hands out and clears what is waiting.
 */
final class PushServer {

    private static final AttributeKey<Long> UID = AttributeKey.valueOf("uid");

    private final Store store;
    private final Map<Long, Channel> channels = new HashMap<>();
    private final Map<Long, LinkedHashMap<String, Map<String, Object>>> pending = new HashMap<>();
    private EventLoopGroup boss;
    private EventLoopGroup workers;
    private long mids = System.currentTimeMillis();

    PushServer(Store store) {
        this.store = store;
    }

    int start(String host, int port) {
        // daemon threads: a test that starts the server in-process can end without stopping it
        boss = new NioEventLoopGroup(1, new DefaultThreadFactory("stub-socket-boss", true));
        workers = new NioEventLoopGroup(2, new DefaultThreadFactory("stub-socket", true));
        ServerBootstrap b = new ServerBootstrap()
                .group(boss, workers)
                .channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new LengthFieldPrepender(4));
                        ch.pipeline().addLast(new LengthFieldBasedFrameDecoder(1024 * 1024, 0, 4, 0, 4));
                        ch.pipeline().addLast(new Handler());
                    }
                });
        Channel server = b.bind(host, port).syncUninterruptibly().channel();
        return ((java.net.InetSocketAddress) server.localAddress()).getPort();
    }

    void stop() {
        boss.shutdownGracefully();
        workers.shutdownGracefully();
    }

    /** Queues a datagram for the user and writes it to the user's socket if connected. */
    void push(long uid, String action, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("action", action);
        if (data != null) body.put("data", data);
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("type", 10);
        msg.put("mType", 1);
        msg.put("groupId", 0);
        msg.put("streamId", 0);
        msg.put("sid", uid);
        msg.put("rid", uid);
        msg.put("mid", String.valueOf(++mids));
        msg.put("sendTime", System.currentTimeMillis());
        msg.put("code", 0);
        msg.put("body", StubServer.GSON.toJson(body));
        pending.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put((String) msg.get("mid"), msg);
        StubServer.log("push to " + uid + ": " + action);
        write(channels.get(uid), msg);
    }

    /** Ends the user's socket session: an auth answer with code 100004 makes the client log out. */
    void kick(long uid) {
        Channel ch = channels.remove(uid);
        if (ch == null) return;
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("type", 1);
        msg.put("mType", 1);
        msg.put("mid", String.valueOf(++mids));
        msg.put("code", 100004);
        write(ch, msg);
    }

    /** Closes the user's socket from the server's side, as a network drop does. */
    void drop(long uid) {
        Channel ch = channels.get(uid);
        if (ch != null) ch.close();
    }

    /** The datagrams still waiting for this user, removed from the queue (the HTTP poll). */
    List<Map<String, Object>> drain(long uid) {
        LinkedHashMap<String, Map<String, Object>> q = pending.remove(uid);
        return q == null ? new ArrayList<>() : new ArrayList<>(q.values());
    }

    private static void write(Channel ch, Map<String, Object> msg) {
        if (ch == null || !ch.isActive()) return;
        byte[] json = StubServer.GSON.toJson(msg).getBytes(StandardCharsets.UTF_8);
        ch.writeAndFlush(Unpooled.wrappedBuffer(Base64.getEncoder().encode(json)));
    }

    private final class Handler extends SimpleChannelInboundHandler<ByteBuf> {

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, ByteBuf frame) {
            byte[] b = new byte[frame.readableBytes()];
            frame.readBytes(b);
            JsonObject in = JsonParser.parseString(
                    new String(Base64.getDecoder().decode(b), StandardCharsets.UTF_8)).getAsJsonObject();
            int type = in.has("type") ? in.get("type").getAsInt() : 0;
            String mid = in.has("mid") && !in.get("mid").isJsonNull() ? in.get("mid").getAsString() : null;
            synchronized (store) {
                Long uid = ctx.channel().attr(UID).get();
                switch (type) {
                    case 1:
                        auth(ctx.channel(), in, mid);
                        break;
                    case 2:
                        if (uid != null && pending.containsKey(uid)) pending.get(uid).remove(mid);
                        break;
                    case 3:
                        if (uid != null) store.user(uid).lastPing = System.currentTimeMillis();
                        write(ctx.channel(), answer(4, mid, 0, in));
                        break;
                    case 5:
                        write(ctx.channel(), answer(6, mid, 0, in));
                        break;
                    default:
                        // uplink datagrams carry nothing the server acts on
                        break;
                }
            }
        }

        private void auth(Channel ch, JsonObject in, String mid) {
            JsonObject data = in.has("data") && in.get("data").isJsonObject() ? in.getAsJsonObject("data") : null;
            String token = data != null && data.has("userToken") && !data.get("userToken").isJsonNull()
                    ? data.get("userToken").getAsString() : null;
            Long uid = token == null ? null : store.tokens.get(token);
            Store.User u = uid == null ? null : store.user(uid);
            if (u == null || u.status > 1) {
                write(ch, answer(1, mid, 100004, in));
                return;
            }
            ch.attr(UID).set(uid);
            Channel old = channels.put(uid, ch);
            if (old != null && old != ch) old.close();
            u.online = true;
            u.lastSeen = System.currentTimeMillis();
            write(ch, answer(1, mid, 0, in));
            StubServer.log("socket: user " + uid + " joined");
            LinkedHashMap<String, Map<String, Object>> q = pending.get(uid);
            if (q != null) {
                for (Map<String, Object> msg : q.values()) write(ch, msg);
            }
        }

        private Map<String, Object> answer(int type, String mid, int code, JsonObject in) {
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("type", type);
            msg.put("mType", in.has("mType") ? in.get("mType").getAsInt() : 0);
            msg.put("groupId", in.has("groupId") ? in.get("groupId").getAsLong() : 0);
            msg.put("mid", mid);
            msg.put("code", code);
            msg.put("sendTime", System.currentTimeMillis());
            return msg;
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            Long uid = ctx.channel().attr(UID).get();
            if (uid == null) return;
            synchronized (store) {
                if (channels.get(uid) == ctx.channel()) {
                    channels.remove(uid);
                    Store.User u = store.user(uid);
                    if (u != null) u.online = false;
                }
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            StubServer.log("socket error: " + cause);
            ctx.close();
        }
    }
}
