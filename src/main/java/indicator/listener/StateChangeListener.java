package indicator.listener;

import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

/**
 * <pre>
 *     desc   : 监听状态变化的监听器
 * </pre>
 */
public interface StateChangeListener {
    /**
     * RefreshLayout 的状态监听
     *
     * @param layout RefreshLayout实例
     * @param oldState 原状态
     * @param newState 新状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState);
}
