package indicator.listener;

import android.view.View;

/**
 * <pre>
 *     desc   : 判断内容view是否还能继续滑动的接口
 * </pre>
 */
public interface ViewScrollChecker {
    /**
     * 子View是否可以向下滑动，比如传入的view是ScrollView,可以使用ScrollView.canScrollVertically(-1)来实现
     */
    boolean canPullDown(View view);

    /**
     * 子View是否可以向上滑动，比如传入的view是ScrollView,可以使用ScrollView.canScrollVertically(1)来实现
     */
    boolean canPullUp(View view);
}
