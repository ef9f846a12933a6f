package indicator.listener;

/**
 * <pre>
 *     desc   : header和footer是否可用的监听
 * </pre>
 */
public interface LoadingEnabledListener {
    /**
     * @param enableRefresh  header是否可用，用于判断是否可以刷新
     * @param enableLoadMore footer是否可用，用于判断是否可以加载更多
     */
    void onLoadingEnabledChanged(boolean enableRefresh, boolean enableLoadMore);
}
