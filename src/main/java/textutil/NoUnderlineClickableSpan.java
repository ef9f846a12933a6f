/*
 * Clickable span that draws like plain text, with an empty onClick for subclasses;
 * ClickableLinkMovementMethod removes the selection after these spans are touched.
 */
package textutil;

import androidx.annotation.NonNull;

import android.os.Build;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 无视效，点击事件
 */
public class NoUnderlineClickableSpan extends ClickableSpan {
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.bgColor = 0;
        ds.linkColor = 0;
        ds.setUnderlineText(false);
        if (Build.VERSION.SDK_INT >= 29){
            ds.underlineColor = 0;
        }
    }

    @Override
    public void onClick(@NonNull View view) {

    }
}
