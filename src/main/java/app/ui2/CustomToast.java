/*
 * Toast subclass that inflates its own layout, places the message near the top of the screen and
 * offers static factories that build and show it. Reflection helpers find a field anywhere in a
 * class hierarchy and read or write it; show uses them on Android 7.1 to wrap the internal TN
 * object's show runnable or its handler callback, so exceptions thrown there are printed instead
 * of propagating. show also detaches the content view from any earlier ViewGroup parent before
 * displaying.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import app.BaseApplication;

import app.util2.DisplayUtil;

import com.zebra.biz_common.ResourceIds;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class CustomToast extends Toast {
    /**
     * Vertical offset from the top in dp, converted to pixels in the two-argument constructor.
     */
    public static final float TOP_OFFSET_DP = 216;

    public View contentView;
    public TextView messageView;

    public CustomToast(Context context, int resId) {
        // The string is resolved before the null-context fallback, so a null context throws here.
        this(context, context.getString(resId));
    }

    /**
     * Walks from the runtime class up to but not including Object and returns the first declared
     * field with that name, private ones included, or null if no class declares it.
     */
    public static Field findField(Object instance, String fieldName) {
        Class<?> origin = instance.getClass();
        Field field = null;
        while (origin != Object.class) {
            try {
                field = origin.getDeclaredField(fieldName);
                break;
            } catch (NoSuchFieldException e) {
                // Not declared here, keep searching the superclasses
            }
            origin = origin.getSuperclass();
        }
        return field;
    }

    /**
     * Returns null when the field is missing, when reading fails and when the field holds null, so
     * callers cannot tell these apart.
     */
    public static Object getFieldValue(Object instance, String fieldName) {
        return readField(instance, findField(instance, fieldName));
    }

    public static Object readField(Object instance, Field field) {
        if (field == null) {
            return null;
        }
        try {
            // Needed to read private fields such as Toast's internals.
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            return field.get(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Toast createStandardToast(Context context, CharSequence text) {
        return makeText(context, text, Toast.LENGTH_SHORT);
    }

    /**
     * Throws Resources.NotFoundException when the id does not exist.
     */
    public static Toast createStandardToastRes(Context context, @StringRes int text) throws Resources.NotFoundException {
        return makeText(context, text, Toast.LENGTH_SHORT);
    }

    public static boolean setFieldValue(Object instance, String fieldName, Object value) {
        Field field = findField(instance, fieldName);
        if (field == null) {
            return false;
        }
        try {
            // Reflection cannot set a final field, so FINAL is cleared through Field's accessFlags
            // member; if that member is absent the exception lands in the catch and false is
            // returned.
            if (Modifier.isFinal(field.getModifiers())) {
                Field modifiersField = Field.class.getDeclaredField("accessFlags");
                modifiersField.setAccessible(true);
                modifiersField.setInt(field, field.getModifiers() & ~Modifier.FINAL);
            }
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }
            field.set(instance, value);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static Toast showResourceToast(Context context, @StringRes int text) {
        Toast toast = createStandardToastRes(context, text);
        toast.show();
        return toast;
    }

    public static Toast showText(Context context, String text) {
        Toast toast = createStandardToast(context, text);
        toast.show();
        return toast;
    }

    /**
     * Hides Toast.makeText, so the static factories here all produce a CustomToast; the duration
     * given overrides the LENGTH_SHORT set in the constructor.
     */
    public static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new CustomToast(context, text);
        toast.setDuration(duration);
        return toast;
    }

    public static Toast makeText(Context context, @StringRes int resId, int duration) throws Resources.NotFoundException {
        return makeText(context, context.getResources().getText(resId), duration);
    }

    public void setTextColorRes(@ColorRes int id) {
        if (messageView == null) {
            return;
        }
        messageView.setTextColor(messageView.getContext().getResources().getColor(id));
    }

    public boolean isAndroidNougatMr1() {
        // Matches API 25 only; show patches the TN handler on that level alone.
        return Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1;
    }

    public void setBackgroundRes(@DrawableRes int id) {
        if (contentView == null) {
            return;
        }
        contentView.setBackgroundResource(id);
    }

    public void setTextSizeDp(int sizeDp) {
        if (messageView == null) {
            return;
        }
        // The size is read in dp, so it scales with screen density.
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeDp);
    }

    // Wraps the toast's internal show runnable, or else its handler, so that exceptions thrown there are caught
    public final void patchTnHandler() {
        try {
            // Every lookup yields null when the field is absent on the running platform, and that
            // case simply skips the patch.
            Object t = getFieldValue(this, "mTN");
            if (t != null) {
                Object show = getFieldValue(t, "mShow");
                // The handler route is tried when mShow is missing, is not a Runnable, or could
                // not be replaced.
                if (show == null
                      || !(show instanceof Runnable)
                      || !setFieldValue(t, "mShow", new SafeRunnable((Runnable) show))) {
                    Object handler = getFieldValue(t, "mHandler");
                    if (handler != null
                          && handler instanceof Handler) {
                        // Handler.dispatchMessage consults mCallback before handleMessage, so this
                        // routes each message through SafeHandlerCallback.
                        setFieldValue(handler, "mCallback", new SafeHandlerCallback((Handler) handler));
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        try {
            if (isAndroidNougatMr1()) {
                patchTnHandler();
            }
            if (contentView != null) {
                // A view can have only one parent, so a contentView still inside a ViewGroup from
                // an earlier show is removed first.
                ViewParent oldParent = contentView.getParent();
                if (oldParent instanceof ViewGroup) {
                    ((ViewGroup) oldParent).removeView(contentView);
                }
            }
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CustomToast(Context context, CharSequence text) {
        // super must come first, so the null fallback is applied inline and then again to the
        // local used for inflation.
        super(context == null ? BaseApplication.getContext() : context);
        if (context == null) {
            context = BaseApplication.getContext();
        }

        contentView = LayoutInflater.from(context)
                .inflate(
                        ResourceIds.LayoutIds.meme_toast,
                        null);

        messageView = (TextView) contentView.findViewById(ResourceIds.ViewIds.toast_content);
        messageView.setText(text);

        // TOP_OFFSET_DP, 216 dp, is turned into pixels by DisplayUtil for this context.
        setGravity(Gravity.TOP, 0, DisplayUtil.dpToPxWithContext(context, TOP_OFFSET_DP));
        setDuration(Toast.LENGTH_SHORT);
        setView(contentView);
    }


    public CustomToast(Context context, CharSequence text, int gravity, int xOffset, int yOffset) {
        // Unlike the other constructor there is no null-context fallback, and gravity and offsets
        // are used exactly as given, in pixels as Toast.setGravity expects.
        super(context);

        contentView = LayoutInflater.from(context)
                .inflate(
                        ResourceIds.LayoutIds.meme_toast,
                        null);

        messageView = (TextView) contentView.findViewById(ResourceIds.ViewIds.toast_content);
        messageView.setText(text);

        setGravity(gravity, xOffset, yOffset);
        setDuration(Toast.LENGTH_SHORT);
        setView(contentView);
    }

    public class SafeRunnable implements Runnable {

        public final Runnable runnable;

        public SafeRunnable(Runnable runnable) {
            this.runnable = runnable;
        }

        @Override
        public void run() {
            try {
                // Catches every Throwable, Errors included, and prints it.
                runnable.run();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public class SafeHandlerCallback implements Handler.Callback {

        public final Handler handler;

        public SafeHandlerCallback(Handler handler) {
            this.handler = handler;
        }

        @Override
        public boolean handleMessage(Message msg) {
            try {
                handler.handleMessage(msg);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Returning true tells Handler.dispatchMessage the message is handled, so
            // handleMessage is not run a second time.
            return true;
        }
    }


}
