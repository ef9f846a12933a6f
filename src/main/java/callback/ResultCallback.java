/*
 * Extends PermissionX's RequestCallback with an overall granted flag plus granted and denied
 * permission lists.
 */
package callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

public interface ResultCallback extends RequestCallback {
    void onResult(boolean isAllGranted, @NonNull List<String> granted, @NonNull List<String> denied);
}
