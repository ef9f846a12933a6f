package im.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * The local-only row that offers the quick replies in a chat.
 */
public class ReservedAttachment1011 implements MsgAttachment {
    public static final int TYPE = 1011;

    @Override
    public String toJson(boolean send) {
        return "{\"type\":" + TYPE + "}";
    }
}
