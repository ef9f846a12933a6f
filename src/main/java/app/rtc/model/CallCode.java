package app.rtc.model;

/**
 * The codes run from 0 to 9 with no duplicates and are compared as raw ints.
 */
public interface CallCode {
    // 0=正常状态，
    int CODE_OK = 0;
    // 1=振铃中，
    int CODE_RINGING = 1;
    // 2=接通中，
    int CODE_CONNECTED = 2;
    //  3=我挂了，
    int CODE_HANGUP = 3;
    // 4=超时未挂机，
    int CODE_TIMEOUT = 4;
    // 5=我拒绝了，
    int CODE_REJECTED = 5;
    // 6=忙线中，
    int CODE_BUSY = 6;
    //  7，取消了，
    int CODE_CANCELLED = 7;
    // 8=过期无效，
    int CODE_EXPIRED = 8;
    // 9=接通失败
    int CODE_FAILED = 9;
}
