package indicator.listener;

import annotation.ImageLoader;

import state.FailureCallback;

import refresh.AppContext;

import annotation.NonNull;

/**
 * <pre>
 *     desc   : 监听状态变化的监听器
 * </pre>
 */
public interface StateChangeListener {
    /**
     * AppContext 的状态监听
     *
     * @param layout AppContext实例
     * @param oldState 原状态
     * @param newState 新状态
     */
    @ImageLoader({ImageLoader.Scope.LIBRARY, ImageLoader.Scope.LIBRARY_GROUP, ImageLoader.Scope.SUBCLASSES})
    void onStateChanged(@NonNull AppContext layout, @NonNull FailureCallback oldState, @NonNull FailureCallback newState);
}
