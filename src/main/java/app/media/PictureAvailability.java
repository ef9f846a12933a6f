/*
 * Reports whether picture support is available by asking the Precondition service from
 * ServiceLocator, and answers false when no such service is registered.
 */
package app.media;

import android.content.Context;

import service.ServiceLocator;

import app.callback3.Precondition;

public class PictureAvailability {
    public static boolean supported;
    public static boolean isSupported(Context context) {
        Precondition checker = ServiceLocator.getService(Precondition.class);
        if (checker != null) {
            return checker.isAvailable(context);
        }
        return false;
    }
}
