package immodel;

import androidx.annotation.Keep;

/**
 * Answer of a chat message sent through the server (api/service/send/im and the greeting send).
 */
@Keep
public class SendImResult {
    /** 1 when the message went out with a special (free-message) style; null when not told. */
    public Integer sendType;
    /** Whether the message used one of the free messages instead of coins. */
    public boolean free;
    /** Text shown under the message, if any. */
    public String tips;
    /** The sender's coins and free messages after this send, when the server tells them. */
    public PayInfo payInfo;

    public boolean isFree() {
        return free;
    }

    @Keep
    public static class PayInfo {
        public Integer balance;
        public Integer msgCount;
    }
}
