/*
 * Default no-op listener for permission results. Subclasses override the denial, grant and
 * denied-without-asking hooks, and onDeniedAndNotAsk returns false so PermissionRequest falls back
 * to onPermissionsDenied.
 */
package app.permission2;

import androidx.annotation.NonNull;

import android.annotation.SuppressLint;

import java.util.List;

public class PermissionCallback
{
    private final String TAG = PermissionCallback.class.getSimpleName();
    public void onPermissionsDenied(int requestCode, @NonNull List<String> deniedList)
    {

    }

    @SuppressLint("MissingPermission")
    public void onPermissionsAccess(int requestCode)
    {

    }

    /**
     * 拒绝并且不再询问权限提示
     * 返回是否已经处理
     */
    public boolean onDeniedAndNotAsk(int requestCode,@NonNull List<String> deniedList)
    {
        return false;
    }
}
