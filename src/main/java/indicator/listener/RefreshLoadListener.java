package indicator.listener;

/**
 * <pre>
 *     desc   : 下拉刷新和上拉加载更多监听接口
 * </pre>
 */
public interface RefreshLoadListener extends RefreshListener,LoadMoreListener {
}
