package app.pay;

/**
 * Posted by WXPayEntryActivity when the WeChat pay screen closes: whether the payment went through
 * and the errCode of the WeChat response (-1 when there was none).
 */
public class WeChatPayResult {
    public final boolean success;
    public final int errCode;

    public WeChatPayResult(boolean success, int errCode) {
        this.success = success;
        this.errCode = errCode;
    }
}
