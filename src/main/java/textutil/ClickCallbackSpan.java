/*
 * Clickable span that draws like plain text, with empty short-press and long-press hooks for
 * subclasses; ClickableLinkMovementMethod picks which one runs by how long the press lasts.
 */
package textutil;

import androidx.annotation.NonNull;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ClickCallbackSpan extends ClickableSpan {
    @Override
    public void onClick(@NonNull View widget) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.bgColor = 0;
        ds.linkColor = 0;
        ds.setUnderlineText(false);
        if (Build.VERSION.SDK_INT >= 29){
            ds.underlineColor = 0;
        }
    }

    public void onLongClick(View widget) {

    }
}
