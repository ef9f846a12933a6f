package app.pay;

/**
 * Told how a payment started with PayManager ended; payType 1 WeChat, 2 Alipay.
 */
public interface PayCallback {
    default void onSuccess(int payType) {
    }

    default void onFailure(int payType, String message) {
    }
}
