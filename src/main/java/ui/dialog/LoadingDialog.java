/*
 * Shows a loading dialog with an indeterminate spinner and an optional message line. It always
 * uses the full-screen dialog theme; the immersive flag only decides whether full-screen mode is
 * reapplied when focus returns. Like the confirm dialog, onStart sets the full-screen flag and a
 * width of 90% of the display.
 */
package ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdeza.widget.R;

import app.util2.DisplayUtil;

public class LoadingDialog
        extends Dialog {
    public final boolean immersive;
    public final ProgressBar progressBar;
    public final TextView messageView;

    public LoadingDialog(@NonNull Context context, boolean immersive) {
        super(context, R.style.FullScreen_Dialog);
        setContentView(R.layout.dialog_loading);
        this.immersive = immersive;
        progressBar = findViewById(R.id.dialog_loading_progress);
        try {
            // mutate() gives this spinner its own drawable state, so the white tint does not
            // spread to other views sharing the drawable; a failure is printed and the default
            // color kept.
            progressBar.getIndeterminateDrawable().mutate().setColorFilter(
                    0xffffffff, PorterDuff.Mode.SRC_ATOP
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
        messageView = findViewById(R.id.dialog_loading_tv);
        // Touches outside do not close the dialog; the back key is not changed here.
        setCanceledOnTouchOutside(false);
    }

    public static LoadingDialog create(@NonNull Context context, boolean immerse) {
        return new LoadingDialog(context, immerse);
    }

    /**
     * A missing resource is printed and the message is left as it was.
     */
    public void setMessageRes(@StringRes int msgId) {
        try {
            String message = getContext().getResources().getString(msgId);
            setMessage(message);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public void setMessage(String message) {
        // Empty text is ignored rather than hiding the view, so an earlier message stays visible.
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }

    /**
     * Sets the window dim amount to zero and switches the spinner tint from white to gray.
     */
    public void dimBackground() {
        getWindow().getAttributes().dimAmount = 0;
        try {
            progressBar.getIndeterminateDrawable().mutate().setColorFilter(
                    0xff888888, PorterDuff.Mode.SRC_ATOP
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attr = window.getAttributes();
            // e.g. a 720 px wide display gives 648 px.
            attr.width = (int) (display.getWidth() * 0.9);
            window.setAttributes(attr);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (immersive && hasFocus) {
            DisplayUtil.setFullscreenWindow(getWindow());
        }
    }
}
