package indicator.listener;

import refresh.AppContext;

import androidx.annotation.NonNull;

/**
 * <pre>
 *     desc   : 下拉刷新监听接口
 * </pre>
 */
public interface RefreshListener {
    /**
     * Receives the layout that triggered the refresh; declared non-null.
     */
    void onRefresh(@NonNull AppContext appContext);
}
