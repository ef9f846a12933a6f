package app.camera2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

public final class LayoutToast extends Toast {
    public static Toast sharedToast;

    public LayoutToast(Context context) {
        super(context);
    }

    /**
     * The toast is built only once. Later calls reuse it and ignore the new context and resId.
     * Gravity.CENTER centers it with a y offset of 250.
     */
    public static void showLayout(Context context, int resId) {
        if (sharedToast == null) {
            Toast toast = new Toast(context);
            toast.setView(((LayoutInflater) context.getSystemService("layout_inflater")).inflate(resId, null));
            toast.setGravity(Gravity.CENTER, 0, 250);
            toast.setDuration(Toast.LENGTH_SHORT);
            sharedToast = toast;
        }
        sharedToast.show();
    }
}
