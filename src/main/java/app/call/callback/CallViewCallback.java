/*
 * Extends the Boolean-typed lifecycle view contract with call-screen events: income, gift income,
 * balance, hangup, gifts and risk-warning images. Only onOppositeEnterBackground has a default
 * no-op body.
 */
package app.call.callback;

import com.zebra.biz_common.BaseContract;

public interface CallViewCallback extends BaseContract.LifecycleView<Boolean> {
    void onIncomeUpdate(double info);

    void onGiftIncomeUpdate(double gameDiamond);

    boolean isVideo();

    void onReceiveHangup(long rid, int reason);

    void onBalanceChanged(int balance);

    void onReceiveActionGift(String giftID);

    void onShowRiskWarnImg();

    void onHideRiskWarnImg();

    /**
     * 对端进入后台，默认不处理。
     */
    default void onOppositeEnterBackground(boolean isVideoSender) {}
}
