package indicator.listener;

import refresh.AppContext;

import androidx.annotation.NonNull;

/**
 * <pre>
 *     desc   : 加载更多监听接口
 * </pre>
 */
public interface LoadMoreListener {
    /**
     * Receives the layout that triggered load-more; declared non-null.
     */
    void onLoadMore(@NonNull AppContext appContext);
}
