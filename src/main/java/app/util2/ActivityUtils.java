package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

/**
 * Finds the activity behind a context (a view's context may be wrapped).
 */
public class ActivityUtils {

    public static FragmentActivity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static FragmentActivity getFragmentActivity(Context context) {
        return getActivity(context);
    }

    public static FragmentActivity findFragmentActivity(Context context) {
        return getActivity(context);
    }

    public static FragmentActivity getActivityFromView(Context context) {
        return getActivity(context);
    }

    public static FragmentActivity asFragmentActivity(Activity activity) {
        return activity instanceof FragmentActivity ? (FragmentActivity) activity : null;
    }

    /** The activity in front, or null. */
    public static Activity getTopActivity() {
        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
    }
}
