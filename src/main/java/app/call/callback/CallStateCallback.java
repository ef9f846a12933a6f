package app.call.callback;

/**
 * 通话状态回调接口
 *
 */
public interface CallStateCallback {
    
    /**
     * 余额不足警告显示状态改变
     *
     * @param visible 是否可见
     */
    void onBalanceWarningVisibleChange(boolean visible);
    
    /**
     * 房间退出
     */
    void onRoomExit();
    
    /**
     * 收益更新
     *
     * @param income 收益金额
     */
    void onIncomeUpdate(long income);

    /**
     * There are two separate PiP flags: coming from PiP mode and the user entering it.
     */
    boolean isFromPipMode();

    boolean isUserEnterPipMode();
}
