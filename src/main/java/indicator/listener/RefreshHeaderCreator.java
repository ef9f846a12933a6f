package indicator.listener;

import android.content.Context;

import refresh.AppContext;
import refresh.RefreshHeader;

import androidx.annotation.NonNull;

/**
 * <pre>
 *     desc   : 创建Header
 * </pre>
 */
public interface RefreshHeaderCreator {
    /**
     * Declared non-null: implementations must return a header.
     */
    @NonNull
    RefreshHeader createHeader(@NonNull Context context, @NonNull AppContext appContext);
}
