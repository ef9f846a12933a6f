package app.netty;

import com.ac.netty.msg.DownLinkDatagram;
import com.google.gson.reflect.TypeToken;

/**
 * A receiver of socket datagrams, registered with MsgDispatcher under a message type and an
 * action. Without a TypeToken the body arrives as text; with one, decoded to T.
 */
public interface NettyListener<T> {

    /** The type the body is decoded to, or null to receive the text. */
    default TypeToken<T> getTypeToken() {
        return null;
    }

    void onReceiveNettyText(String text, String action, int type, long groupId);

    default void onReceiveObject(T data, String action, int type, long groupId) {
    }

    /** Datagrams of type 32 also hand over the datagram itself; by default only the text is used. */
    default void onReceiveDatagram(String text, String action, int type, long groupId, DownLinkDatagram packet) {
        onReceiveNettyText(text, action, type, groupId);
    }
}
