/*
 * Callback interface whose single method receives the RefreshLayout that started the refresh.
 */
package indicator.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

/**
 * <pre>
 *     desc   : 下拉刷新监听接口
 * </pre>
 */
public interface RefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
