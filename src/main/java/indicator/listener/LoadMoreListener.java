/*
 * Callback interface whose single method receives the RefreshLayout that is loading more.
 */
package indicator.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

/**
 * <pre>
 *     desc   : 加载更多监听接口
 * </pre>
 */
public interface LoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
