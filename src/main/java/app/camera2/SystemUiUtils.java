/*
 * Static helpers for an activity's window: hide the status bar, enter sticky immersive mode, or
 * toggle the immersive flags.
 */
package app.camera2;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

public final class SystemUiUtils {

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void enterImmersiveMode(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    public static void toggleImmersiveMode(Activity activity) {
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // The three flags are distinct bits, so XOR-ing them together gives their union. XOR-ing
        // that union into the current flags flips each one, clearing those that are set and
        // setting those that are clear, and leaves other bits alone.
        flags ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION ^ View.SYSTEM_UI_FLAG_FULLSCREEN
                ^ View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
