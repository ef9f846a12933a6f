package im.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * The local-only notice in a chat that the other user has verified their real name.
 */
public class ReservedAttachment1012 implements MsgAttachment {
    public static final int TYPE = 1012;

    @Override
    public String toJson(boolean send) {
        return "{\"type\":" + TYPE + "}";
    }
}
