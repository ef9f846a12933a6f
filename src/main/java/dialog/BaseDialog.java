/*
 * Abstract Dialog whose three constructors pass their arguments straight to Dialog and keep no
 * state of their own. Subclasses must supply a top view that may be null, a non-null list of item
 * strings, and a non-null footer view. Each subclass decides how these parts are built and shown.
 */
package dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import java.util.List;

public abstract class BaseDialog extends Dialog {
    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Nullable
    public abstract View getTopView();

    @NonNull
    public abstract List<String> getItems();

    @NonNull
    public abstract View getFooterView();

}
