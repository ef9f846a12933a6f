/*
 * Factory interface: from a Context and the RefreshLayout it will belong to, createFooter must
 * return a non-null RefreshFooter.
 */
package indicator.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;

import androidx.annotation.NonNull;

/**
 * <pre>
 *     desc   : 创建footer
 * </pre>
 */
public interface RefreshFooterCreator {
    @NonNull
    RefreshFooter createFooter(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
