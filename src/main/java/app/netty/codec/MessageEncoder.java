/*
 * Serializes each outbound UpLinkBase to JSON with Gson, encodes the UTF-8 bytes as unwrapped
 * Base64 and writes that text to the buffer, mirroring the decoder's inbound format.
 */
package app.netty.codec;

import android.util.Base64;

import com.ac.netty.msg.UpLinkBase;
import com.google.gson.Gson;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.nio.charset.StandardCharsets;

/**
 * ByteBuf 封装
 */
public class MessageEncoder extends MessageToByteEncoder<UpLinkBase> {

    public final Gson gson = new Gson();

    /**
     * The type argument decides which outbound messages this encoder handles, and preferDirect
     * asks for a direct buffer as the output target.
     */
    public MessageEncoder(Class<? extends UpLinkBase> outboundMessageType, boolean preferDirect) {
        super(outboundMessageType, preferDirect);
    }

    @Override
    public void encode(ChannelHandlerContext ctx, UpLinkBase msg, ByteBuf out) throws Exception {
        byte[] b = gson.toJson(msg).getBytes(StandardCharsets.UTF_8);
        String base64Str = Base64.encodeToString(b, Base64.NO_WRAP);
        out.writeBytes(base64Str.getBytes());
    }
}
