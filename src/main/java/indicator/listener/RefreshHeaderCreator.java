/*
 * Factory interface: from a Context and the RefreshLayout it will belong to, createHeader must
 * return a non-null RefreshHeader.
 */
package indicator.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;

import androidx.annotation.NonNull;

/**
 * <pre>
 *     desc   : 创建Header
 * </pre>
 */
public interface RefreshHeaderCreator {
    @NonNull
    RefreshHeader createHeader(@NonNull Context context, @NonNull RefreshLayout refreshLayout);
}
