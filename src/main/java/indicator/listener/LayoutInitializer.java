package indicator.listener;

import android.content.Context;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

/**
 * <pre>
 *     desc   : 布局初始化的接口
 * </pre>
 */
public interface LayoutInitializer {
    /**
     * 初始化布局
     * @param context Context
     * @param layout RefreshLayout实例
     */
    void initLayout(@NonNull Context context, @NonNull RefreshLayout layout);
}
