/*
 * Link movement method that maps a touch to a character offset and lets ClickCallbackSpan tell
 * short presses from long ones, while NoUnderlineClickableSpan and other spans go through
 * LinkMovementMethod. One lazily created shared instance holds the down time, so every TextView
 * using it shares that timestamp.
 */
package textutil;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public class ClickableLinkMovementMethod extends LinkMovementMethod {
    public static ClickableLinkMovementMethod instance;
    public static final long CLICK_THRESHOLD_MS = 500;
    public long downTime;

    public static ClickableLinkMovementMethod getInstance() {
        if (instance == null) {
            instance = new ClickableLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            try {
                int x = (int) event.getX();
                int y = (int) event.getY();

                // Turns view coordinates into layout coordinates: subtract the padding, add the
                // scroll, then find the line and the offset within it.
                x -= widget.getTotalPaddingLeft();
                y -= widget.getTotalPaddingTop();

                x += widget.getScrollX();
                y += widget.getScrollY();

                Layout layout = widget.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                ClickCallbackSpan[] link = buffer.getSpans(off, off, ClickCallbackSpan.class);

                NoUnderlineClickableSpan[] plainLinks = buffer.getSpans(off, off, NoUnderlineClickableSpan.class);

                // 短按触发点击，按住超过阈值触发长按
                if (link.length != 0) {
                    if (action == MotionEvent.ACTION_UP) {
                        // Press length decides: down at 1000 ms and up at 1300 ms is 300 < 500, a
                        // click; up at 1600 ms is a long click.
                        if (System.currentTimeMillis() - downTime < CLICK_THRESHOLD_MS) {
                            link[0].onClick(widget);
                        } else {
                            link[0].onLongClick(widget);
                        }
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        downTime = System.currentTimeMillis();
                    }
                    // Returning here keeps LinkMovementMethod from also calling onClick on the
                    // same span.
                    return false;
                }
                boolean ret = super.onTouchEvent(widget, buffer, event);
                if(plainLinks != null && plainLinks.length != 0){
                    // Clears the selection LinkMovementMethod sets on links, so these spans show
                    // no highlight.
                    Selection.removeSelection(buffer);
                }

                return ret;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        // Other actions, and down or up handling that failed, go to the superclass; an error there
        // reports the event as handled.
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (Throwable e) {
            return true;
        }
    }
}
