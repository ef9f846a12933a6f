/*
 * Builds a confirm dialog from a fixed layout, with a title, a message or custom content view, and
 * OK and cancel buttons. Each constructor chains to the seven-argument one, which inflates the
 * views first and then applies the texts; a null or empty text hides its view, so e.g. a null
 * cancel label leaves a single-button dialog. Either button cancels the dialog and then calls the
 * matching Listener method. In immersive mode a full-screen theme is used and full-screen mode is
 * reapplied each time the dialog gains focus; onStart sizes the window to 90% of the display
 * width.
 */
package ui.dialog;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.ixdeza.widget.R;

import app.util2.DisplayUtil;

public class ConfirmDialog
        extends Dialog
        implements View.OnClickListener {
    public TextView titleView;
    public Listener listener;
    public FrameLayout contentContainer;
    public TextView messageView;
    public AppCompatButton okButton, cancelButton;
    public boolean immersive;

    public ConfirmDialog(@NonNull Context context) {
        this(context, false);
    }

    /**
     * Replaces anything already in the content container; a null view leaves it unchanged.
     */
    public void setContent(View contentView) {
        if (contentContainer != null && contentView != null) {
            contentContainer.removeAllViews();
            contentContainer.addView(contentView);
        }
    }

    /**
     * Must run before any setter, since the setters use the view fields assigned here; the main
     * constructor calls it first.
     */
    public final void initViews() {
        setContentView(R.layout.dialog_common_confirm);
        titleView = findViewById(R.id.dialog_confirm_title);
        contentContainer = findViewById(R.id.dialog_confirm_content);
        messageView = findViewById(R.id.dialog_confirm_msg);
        okButton = findViewById(R.id.dialog_confirm_ok);
        cancelButton = findViewById(R.id.dialog_confirm_cancel);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    public void setCancelTextColor(@ColorInt int color) {
        cancelButton.setTextColor(color);
    }

    public void setCancelTextRes(@StringRes int resId) {
        setTextResOrHide(cancelButton, resId);
    }

    public void setCancelText(String text) {
        setTextOrHide(cancelButton, text);
    }

    /**
     * true applies full-screen at once and turns on reapplication in onWindowFocusChanged; false
     * only turns off that reapplication.
     */
    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
        if (immersive) {
            DisplayUtil.setFullscreenWindow(getWindow());
        }
    }

    public void setOkTextColor(@ColorInt int color) {
        okButton.setTextColor(color);
    }

    public void setMessageRes(@StringRes int resId) {
        setTextResOrHide(messageView, resId);
    }

    public void setMessage(String message) {
        setTextOrHide(messageView, message);
    }

    public void setOkTextRes(@StringRes int resId) {
        setTextResOrHide(okButton, resId);
    }

    public void setOkText(String text) {
        setTextOrHide(okButton, text);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty text hides the view with GONE, so it takes no space; non-empty text is set and
     * shown.
     */
    public final void setTextOrHide(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * An unknown resource id makes setText throw Resources.NotFoundException, which is caught and
     * hides the view instead.
     */
    public final void setTextResOrHide(TextView textView, @StringRes int resId) {
        try {
            textView.setText(resId);
            textView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            textView.setVisibility(View.GONE);
        }
    }

    public void setTitleText(String text) {
        setTextOrHide(titleView, text);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons call cancel(), not dismiss(), so a Dialog OnCancelListener also fires
        // before the Listener callback.
        if (id == R.id.dialog_confirm_cancel) {
            cancel();
            if (listener != null) {
                listener.onCancel();
            }

        } else if (id == R.id.dialog_confirm_ok) {
            cancel();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Sets the full-screen window flag each time the dialog starts.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attr = window.getAttributes();
            // e.g. a 1080 px wide display gives 972 px; the cast drops any fraction.
            attr.width = (int) (display.getWidth() * 0.9);
            window.setAttributes(attr);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Full-screen is reapplied on each focus gain, and only in immersive mode.
        if (immersive && hasFocus) {
            DisplayUtil.setFullscreenWindow(getWindow());
        }
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        setTextResOrHide(titleView, titleId);
    }

    public ConfirmDialog(@NonNull Context context, boolean immersive) {
        // The nulls select the String constructor and hide the title, message and both buttons
        // until the setters fill them.
        this(context, immersive, null, null, null, null);
    }

    public ConfirmDialog(
            @NonNull Context context, boolean immerse, @StringRes int titleRes, @StringRes int messageRes,
            @StringRes int yes, @StringRes int no
    ) throws Resources.NotFoundException {
        // Ids are resolved here, so an invalid id throws Resources.NotFoundException from the
        // constructor instead of hiding the view.
        this(
                context, immerse,
                context.getString(titleRes), context.getString(messageRes), context.getString(yes), context.getString(no)
        );
    }

    public ConfirmDialog(
            @NonNull Context context, boolean immerse, @StringRes int titleRes, @StringRes int messageRes,
            @StringRes int yesStringRes, @StringRes int noStringRes, Listener listener
    ) throws Resources.NotFoundException {
        this(
                context, immerse,
                context.getString(titleRes), context.getString(messageRes),
                context.getString(yesStringRes), context.getString(noStringRes),
                listener
        );
    }

    public ConfirmDialog(
            @NonNull Context context, boolean immerse, String title, String message, String yes, String no
    ) {
        this(context, immerse, title, message, yes, no, null);
    }

    public ConfirmDialog(
            @NonNull Context context, boolean immersive, String title, String msg,
            String yes, String no, Listener listener
    ) {
        // Theme 0 uses the context's default dialog theme.
        super(context, immersive ? R.style.FullScreen_Dialog : 0);
        // Views are inflated before the texts are applied, because setTitleText and the other
        // setters use the fields assigned there.
        initViews();
        this.immersive = immersive;
        setTitleText(title);
        setMessage(msg);
        setOkText(yes);
        setCancelText(no);
        this.listener = listener;
    }


    /**
     * Both methods do nothing by default, so callers implement only the one they need.
     */
    public interface Listener {
        default void onCancel() {
        }

        default void onConfirm() {
        }
    }
}
