package indicator.listener;

import android.content.Context;

import refresh.AppContext;
import refresh.ErrorCode2;

import androidx.annotation.NonNull;

/**
 * <pre>
 *     desc   : 创建footer
 * </pre>
 */
public interface RefreshFooterCreator {
    /**
     * Declared non-null: implementations must return a footer.
     */
    @NonNull
    ErrorCode2 createFooter(@NonNull Context context, @NonNull AppContext appContext);
}
