package app.pay;

/**
 * Event of the WeChat pay screen: whether the payment went through, with WeChat's error code.
 */
public class WeChatPayResult {
    public final boolean success;
    public final int code;

    public WeChatPayResult(boolean success, int code) {
        this.success = success;
        this.code = code;
    }
}
