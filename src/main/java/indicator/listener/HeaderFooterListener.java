package indicator.listener;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

/**
 * <pre>
 *     desc   : header footer相关监听接口
 * </pre>
 */
public interface HeaderFooterListener extends RefreshLoadListener, StateChangeListener {
    /**
     * Header移动时回调
     *
     * @param header        {@link RefreshHeader}
     * @param headerHeight  Header的高度
     * @param maxDragHeight 最大拖动高度
     */
    void onHeaderMoving(RefreshHeader header, int headerHeight, int maxDragHeight);

    /**
     * Header释放时回调
     *
     * @param header        {@link RefreshHeader}
     * @param headerHeight  Header的高度
     * @param maxDragHeight 最大拖动高度
     */
    void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight);

    /**
     * Header位置变化时回调
     *
     * @param header        {@link RefreshHeader}
     * @param isDragging    是否被正在拖动
     * @param percent       拖动百分比
     * @param offset        当前位置
     * @param headerHeight  Header的高度
     * @param maxDragHeight 最大拖动高度
     */
    void onHeaderSettled(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight);

    /**
     * Header完成刷新或加载
     *
     * @param header  {@link RefreshHeader}
     * @param success 显示刷新结果
     */
    void onHeaderFinished(RefreshHeader header, boolean success);

    /**
     * 底部加载更多移动时回调
     *
     * @param footer        {@link RefreshFooter}
     * @param footerHeight  底部高度
     * @param maxDragHeight 最大拖动高度
     */
    void onFooterMoving(RefreshFooter footer, int footerHeight, int maxDragHeight);

    /**
     * 底部加载更多释放时回调
     *
     * @param footer        {@link RefreshFooter}
     * @param footerHeight  底部高度
     * @param maxDragHeight 最大拖动高度
     */
    void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight);

    /**
     * 底部加载更多位置变化时回调
     *
     * @param footer        {@link RefreshFooter}
     * @param isDragging    是否被正在拖动
     * @param percent       拖动百分比
     * @param offset        当前位置
     * @param footerHeight  底部高度
     * @param maxDragHeight 最大拖动高度
     */
    void onFooterSettled(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight);

    /**
     * 底部加载更多完成
     *
     * @param footer  {@link RefreshFooter}
     * @param success 显示刷新结果
     */
    void onFooterFinished(RefreshFooter footer, boolean success);
}
