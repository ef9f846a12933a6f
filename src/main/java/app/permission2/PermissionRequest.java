/*
 * Runs an Android runtime-permission request and routes its outcome to a PermissionCallback.
 * Callers set the target, permissions, code and callback through fluent setters, then call
 * startRequest or one of the requestPermissionsFrom methods. When every permission is already
 * granted, the callback gets onPermissionsAccess at once. Otherwise, with a callback and
 * useFragment set, a PermissionResultFragment is attached and its result map is turned into arrays
 * for dispatchResult, which sorts grants, denials and denials without rationale. The remaining
 * paths hand the work to PermissionHelper.
 */
package app.permission2;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvatec.utils.permission.PermissionResultFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PermissionRequest
{
    public static final int REQUEST_CODE = 2048;
    /**
     * Passed back unchanged to every callback method. The fragment path reads this field when the
     * result arrives, so a later setRequestCode changes the code that is reported.
     */
    public int requestCode = 1;
    public PermissionCallback callback;
    public Activity activity;
    public String[] permissions;
    public Fragment fragment;
    /**
     * When true and a FragmentManager is reachable, requests go through PermissionResultFragment
     * instead of the PermissionHelper callback methods.
     */
    public boolean useFragment = true;

    public PermissionRequest()
    {

    }

    public static PermissionRequest newInstance()
    {
        return new PermissionRequest();
    }

    /**
     * The showRelie flag is passed straight to PermissionHelper.isGranted. hasAllPermissions makes
     * the same call with the flag fixed to false.
     */
    public boolean hasPermissions(Context context,boolean showRelie ,@NonNull String... permissions)
    {
        return PermissionHelper.getInstance().isGranted(context,showRelie,permissions);
    }

    public Activity getActivity()
    {
        return activity;
    }

    public String[] getPermissions()
    {
        return permissions;
    }

    public PermissionCallback getCallback()
    {
        return callback;
    }

    public int getRequestCode()
    {
        return requestCode;
    }

    /**
     * Returns the result of PermissionHelper.isPermanentlyDenied for the permission, not a grant
     * check.
     */
    public boolean isGrantedForActivity(Activity activity,@NonNull String permission)
    {
        return PermissionHelper.getInstance().isPermanentlyDenied(activity,permission);
    }

    public boolean isGrantedForFragment(Fragment fragment,@NonNull String permission)
    {
        return PermissionHelper.getInstance().isPermanentlyDeniedFragment(fragment,permission);
    }

    /**
     * 判断是否拥有全部权限
     */
    public boolean hasAllPermissions(Context context, @NonNull String... permissions)
    {
        return PermissionHelper.getInstance().isGranted(context,false,permissions);
    }

    /**
     * 处理授权结果
     * @param permissions 本次需要授权的权限
     * @param grantResults 用户操作结果
     * @param target Activity 或者 Fragment
     */
    public <T> void dispatchResult(int requestCode,@NonNull String[] permissions, int[] grantResults,@NonNull T target)
    {
        // With no callback there is nobody to notify, so the result is dropped. An empty
        // permission array is dropped the same way.
        if (callback == null)
        {
            return;
        }

        if (permissions.length == 0)
        {
            return;
        }

        // 结果返回为空时
        if (grantResults == null)
        {
            // 拒绝并且不再询问权限提示
            boolean handle = callback.onDeniedAndNotAsk(requestCode,Arrays.asList(permissions));
            // A null result array treats the whole request as denied without asking again.
            // onPermissionsDenied runs only when onDeniedAndNotAsk returns false.
            if (!handle)
            {
                // 拒绝访问
                callback.onPermissionsDenied(requestCode,Arrays.asList(permissions));
            }

            return;
        }

        // With too few results to pair with each permission, nothing is reported. Results beyond
        // permissions.length are ignored.
        if (grantResults.length < permissions.length)
        {
            return;
        }

        // 通过的权限
        List<String> access = new ArrayList<>();
        // 禁止的权限
        List<String> deniedList = new ArrayList<>();
        // 禁止的权限并且不再询问
        List<String> deniedAndNotAskList = new ArrayList<>();

        // Example: permissions [A, B, C] with results [granted, denied, denied] and a false
        // rationale check for B give access [A], denied [B, C] and deniedAndNotAsk [B].
        for (int i = 0;i < permissions.length;i ++)
        {
            String permission = permissions[i];
            int grantResult = grantResults[i];
            if (grantResult == PackageManager.PERMISSION_GRANTED)
            {
                access.add(permission);
            }else
            {
                deniedList.add(permission);
                // A denied permission counts as "do not ask again" when the rationale check
                // returns false. A target that is neither Activity nor Fragment never fills this
                // list.
                if (target instanceof Activity)
                {
                    if (!hasActivityPermission((Activity) target,permission))
                    {
                        deniedAndNotAskList.add(permission);
                    }
                }else if (target instanceof Fragment)
                {
                    if (!hasFragmentPermission((Fragment) target,permission))
                    {
                        deniedAndNotAskList.add(permission);
                    }
                }
            }
        }

        // If onDeniedAndNotAsk returns true, onPermissionsDenied is skipped for the whole denied
        // list, so in the example C is never reported. If it returns false, both hooks fire.
        boolean handle = false;
        if (!deniedAndNotAskList.isEmpty())
        {
            // 拒绝并且不再询问权限提示
            handle = callback.onDeniedAndNotAsk(requestCode,deniedAndNotAskList);
        }
        if (!handle)
        {
            if (!deniedList.isEmpty())
            {
                // 拒绝访问
                callback.onPermissionsDenied(requestCode,deniedList);
            }
        }

        // 允许访问
        if (!access.isEmpty())
        {
            // Grant is reported only when every permission was granted. In the example one of
            // three is not enough, and partial grants produce no access call.
            if (access.size() == permissions.length)
            {
                callback.onPermissionsAccess(requestCode);
            }
        }
    }

    /**
     * This and the other request helpers delegate straight to PermissionHelper with the arguments
     * as given and ignore this object's fields.
     */
    public <T> void requestPermissions(T target, int requestCode, String message, String... permissions)
    {
        PermissionHelper.getInstance().showPermissionsDialog(target,requestCode,message,permissions);
    }

    public <T> void requestPermission(T target, String message)
    {
        PermissionHelper.getInstance().showMessageDialog(target,message);
    }

    public <T> void requestPermissionsWithCallback(T target, int requestCode, PermissionCallback callback,@NonNull List<String> permissions, String rationaleTitle, String... permissionNames)
    {
        PermissionHelper.getInstance().showRationaleDialogWithCallback(target,requestCode,callback,permissions,rationaleTitle,permissionNames);
    }

    public <T> void requestPermissionWithCode(T target, String message, int requestCode)
    {
        PermissionHelper.getInstance().showDialogWithMessage(target,message,requestCode);
    }

    public <T> void requestPermissionsAsGroup(T target, String message, String... permissions)
    {
        PermissionHelper.getInstance().showPermissionsDialogDefault(target,message,permissions);
    }

    public void startRequest()
    {
        // Both a target and permissions must be set first, or the call does nothing, and an
        // activity takes precedence over a fragment. Set the callback beforehand, since it decides
        // which path runs.
        if (activity == null && fragment == null)
        {
            return;
        }
        if (permissions == null)
        {
            return;
        }

        if (activity != null)
        {
            requestPermissionsFromActivity(activity,permissions);
        }else
        {
            requestPermissionsFromFragment(fragment,permissions);
        }
    }

    public <T> void requestPermissionsFor(T target,PermissionCallback callback,@NonNull List<String> permissions, String rationaleTitle, String... permissionNames)
    {
        PermissionHelper.getInstance().showRationaleThenRequest(target,callback,permissions,rationaleTitle,permissionNames);
    }

    public void requestPermissionsFromActivity(Activity activity,@NonNull String... permissions)
    {
        // Without a callback the request goes to PermissionHelper with no result routing here, and
        // it is skipped entirely when everything is already granted.
        if (callback == null)
        {
            if (hasAllPermissions(activity,permissions))
            {
                return;
            }
            PermissionHelper.getInstance().requestPermissions(activity,permissions);
        }else
        {
            if (hasAllPermissions(activity,permissions))
            {
                callback.onPermissionsAccess(requestCode);
            }else
            {
                // Stored before the fragment path runs, because requestPermissionsByFragment reads
                // the permissions field, not its own arguments.
                this.activity = activity;
                this.permissions = permissions;

                // A plain Activity has no support FragmentManager, so it always takes the
                // PermissionHelper path.
                if (useFragment && activity instanceof FragmentActivity)
                {
                    FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
                    requestPermissionsByFragment(activity,fragmentManager);
                }else
                {
                    PermissionHelper.getInstance().requestPermissionsWithCallback(activity,requestCode,callback,this.permissions);
                }
            }
        }
    }

    public PermissionRequest setFragment(Fragment fragment)
    {
        this.fragment = fragment;
        return this;
    }

    // 通过一个无界面的 PermissionResultFragment 发起请求，结果转成 grantResults 后交给 dispatchResult
    public final <T> void requestPermissionsByFragment(T target, FragmentManager fragmentManager)
    {
        // The fragment is built from the permissions field, which must be set before this call.
        PermissionResultFragment permissionFragment = new PermissionResultFragment(permissions, new ActivityResultCallback<Map<String, Boolean>>()
        {
            @Override
            public void onActivityResult(Map<String, Boolean> result)
            {
                if (result == null)
                {
                    return;
                }
                Set<Map.Entry<String, Boolean>> entries = result.entrySet();
                // The arrays follow the map's iteration order, and each key stays paired with its
                // own result. An empty map yields empty arrays, which dispatchResult ignores.
                int size = result.size();
                int[] grantResults = new int[size];
                String[] permissions = new String[size];
                int position = 0;
                for (Map.Entry<String, Boolean> entry : entries)
                {
                    grantResults[position] = entry.getValue() ? PackageManager.PERMISSION_GRANTED: PackageManager.PERMISSION_DENIED;
                    permissions[position] = entry.getKey();
                    position ++;
                }

                // Here requestCode is the field as read when the result arrives. The target
                // decides whether the Activity or the Fragment rationale check runs.
                dispatchResult(requestCode, permissions,grantResults,target);
            }
        });

        // Only a fragment already present under this tag is removed. On first use the lookup
        // returns null.
        Fragment fragment = fragmentManager.findFragmentByTag("permission_fragment");
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment != null)
        {
            transaction.remove(fragment);
        }
        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // where commit would throw.
        transaction.add(permissionFragment, "permission_fragment").show(permissionFragment).commitAllowingStateLoss();
    }

    public void requestPermissionsFromFragment(@NonNull Fragment fragment,@NonNull String... permissions)
    {
        if (callback == null)
        {
            if (hasAllPermissions(fragment.getContext(),permissions))
            {
                return;
            }
            PermissionHelper.getInstance().requestFragmentPermissions(fragment,permissions);
        }else
        {
            if (hasAllPermissions(fragment.getContext(),permissions))
            {
                callback.onPermissionsAccess(requestCode);
            }else
            {
                // Only the permissions are stored here; the fragment field is left unchanged.
                this.permissions = permissions;
                FragmentManager fragmentManager = null;
                try
                {
                    // A detached fragment returns null from getActivity. The resulting exception
                    // is caught, the manager stays null, and the PermissionHelper fallback runs.
                    fragmentManager = fragment.getActivity().getSupportFragmentManager();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
                if (useFragment && fragmentManager != null)
                {
                    requestPermissionsByFragment(fragment,fragmentManager);
                }else
                {
                    PermissionHelper.getInstance().requestFragmentPermissionsWithCallback(fragment,requestCode,callback,this.permissions);
                }
            }
        }
    }

    public PermissionRequest setCallback(PermissionCallback callback)
    {
        this.callback = callback;
        return this;
    }

    public PermissionRequest setActivity(Activity activity)
    {
        this.activity = activity;
        return this;
    }

    public PermissionRequest setRequestCode(int requestCode)
    {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionRequest setPermissions(@NonNull String... permissions)
    {
        this.permissions = permissions;
        return this;
    }

    /**
     * Same as setCallback but not chainable. It can swap the callback before a pending fragment
     * result reaches dispatchResult, which reads the field at that time.
     */
    public void updateCallback(PermissionCallback callback)
    {
        this.callback = callback;
    }

    public <T extends Fragment> boolean hasFragmentPermission(T fragment,String permission)
    {
        // dispatchResult treats a false result from this rationale check as denied without asking
        // again.
        return  PermissionHelper.getInstance().shouldShowRationaleFragment(fragment,permission);
    }

    public <T extends Activity> boolean hasActivityPermission(T activity,String permission)
    {
        return PermissionHelper.getInstance().shouldShowRationaleActivity(activity,permission);
    }

    public void setUseFragment(boolean useFragment)
    {
        this.useFragment = useFragment;
    }
}
