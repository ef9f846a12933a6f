package app.call.callback;

/**
 * PiP 画中画模式回调接口
 *
 */
public interface CallPipCallback extends CallStateCallback {
    // 继承自 CallStateCallback，包含所有状态回调方法
}
