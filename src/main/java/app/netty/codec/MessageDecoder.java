/*
 * Turns each inbound buffer into a typed message. The bytes are Base64-decoded to JSON and parsed
 * once as DownLinkBase to read the type and mid, then parsed again into the class registered for
 * that type. A bounded list of recent mids drops repeated deliveries, but every registered
 * non-ping message is still answered with an UpLinkMsgAsk written back on the same channel. Types
 * come from the constructor and from registerType; unregistered types are logged and dropped.
 */
package app.netty.codec;

import android.util.Base64;
import android.util.Log;
import android.util.SparseArray;

import app.netty.client.LogSwitch;
import app.netmsg.DownLinkMessage;

import com.ac.netty.msg.DownLinkAuth;
import com.ac.netty.msg.DownLinkBase;
import com.ac.netty.msg.DownLinkDatagram;
import com.ac.netty.msg.DownLinkPing;
import com.ac.netty.msg.NettyHeader;
import com.ac.netty.msg.UpLinkMsgAsk;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ByteBuf 拆包解包
 */
public class MessageDecoder extends ByteToMessageDecoder {

    public static final String TAG = "Netty-MessageDecoder";

    public final Gson gson = new Gson();

    /**
     * Maps a message type to the class its JSON is parsed into; calling registerType with an
     * existing type replaces the earlier entry.
     */
    public final SparseArray<TypeToken<?>> typeTokens = new SparseArray<>();

    /**
     * Holds at most 500 mids in arrival order, and the oldest one is evicted first.
     */
    public final List<String> recentMids = Collections.synchronizedList(new ArrayList<>());

    public MessageDecoder() {
        typeTokens.put(1, TypeToken.get(DownLinkAuth.class));

        typeTokens.put(4, TypeToken.get(DownLinkPing.class));

        typeTokens.put(6, TypeToken.get(DownLinkMessage.class));

        typeTokens.put(10, TypeToken.get(DownLinkDatagram.class));
        typeTokens.put(11, TypeToken.get(DownLinkDatagram.class));

        typeTokens.put(13, TypeToken.get(DownLinkDatagram.class));

        recentMids.clear();
    }

    /**
     * 判断mid是否已经收到了
     * @param mid 唯一消息id
     * @return 是否接收到了该mid的消息
     */
    public boolean containsMid(String mid){
        return recentMids.contains(mid);
    }

    /**
     * 注册消息类型对应的解析类型
     * @param type 业务消息类型
     * @param clz 具体转换类型
     */
    public void registerType(int type, Class<?> clz) {
        this.typeTokens.put(type, TypeToken.get(clz));
    }

    @Override
    public void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {

        // Takes every readable byte as one message, so the buffer is fully consumed on each call.
        byte[] b = new byte[in.readableBytes()];
        in.readBytes(b);

        String jsonStr = new String(Base64.decode(b, Base64.NO_WRAP));
        if (LogSwitch.getEnabled()) {
            Log.i(TAG, "==> " + jsonStr);
        }
        DownLinkBase message = gson.fromJson(jsonStr, new TypeToken<DownLinkBase>() {
        }.getType());
        int type = message.getType();
        // An unregistered type yields null here, which skips both the output and the reply.
        TypeToken tt = typeTokens.get(type);
        if (tt != null) {
            // 类型 3 和 4（ping）的消息直接传递，不回复应答
            if (type == 3 || type == 4) {
                // With the default registrations only type 4 reaches this branch, because type 3
                // has no entry unless registerType adds one; these messages bypass the mid cache
                // entirely.
                out.add(gson.fromJson(jsonStr, tt.getType()));
                return;
            }

            // 只缓存500个mid
            if (recentMids.size() >= 500) {
                // Evicting before the add keeps the size capped: at 500 entries the first is
                // removed, and a new mid brings the count back to 500.
                recentMids.remove(0);
            }

            // 只有当第一次收到时,才向下传递
            if (!recentMids.contains(message.getMid())) {
                // 缓存mid
                recentMids.add(message.getMid());
                out.add(gson.fromJson(jsonStr, tt.getType()));
            }

            // Runs for duplicates too, so each copy a sender delivers gets its own reply; an
            // exception thrown while building or writing the reply is printed and does not abort
            // decode.
            try {
                // 无论是否第一次收到都要回复一条消息应答
                NettyHeader answer = new UpLinkMsgAsk();
                answer.setMid(message.getMid());
                answer.setMType(message.getMType());
                answer.setStreamId(message.getStreamId());
                answer.setGroupId(message.getGroupId());
                answer.setRid(message.getSid());
                answer.setSid(message.getSid());
                answer.setVersion(message.getVersion());
                answer.setChannel(message.getChannel());
                ctx.channel().writeAndFlush(answer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // can't parse it, we can't reply it.
            Log.w(TAG, "decode: unknown message type!" + type);
        }


    }
}
