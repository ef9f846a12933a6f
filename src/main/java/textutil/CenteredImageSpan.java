/*
 * Draws an image span centered vertically within the line box it is given, between top and bottom,
 * instead of using ImageSpan's baseline alignment. The constructors only pass their arguments to
 * ImageSpan, so sizing and drawable loading come from there. Any verticalAlignment given is stored
 * there, but this draw does not read it.
 */
package textutil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.style.ImageSpan;

public class CenteredImageSpan extends ImageSpan {

    public CenteredImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    public CenteredImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    public CenteredImageSpan(Bitmap bitmap) {
        super(bitmap);
    }

    public CenteredImageSpan(Bitmap bitmap, int verticalAlignment) {
        super(bitmap, verticalAlignment);
    }


    public CenteredImageSpan(Drawable drawable) {
        super(drawable);
    }

    public CenteredImageSpan(Drawable drawable, String source) {
        super(drawable, source);
    }


    public CenteredImageSpan(Drawable drawable, String source, int verticalAlignment) {
        super(drawable, source, verticalAlignment);
    }

    public CenteredImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public CenteredImageSpan(Context context, Uri uri) {
        super(context, uri);
    }

    public CenteredImageSpan(Context context, Uri uri, int verticalAlignment) {
        super(context, uri, verticalAlignment);
    }

    public CenteredImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public CenteredImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    /**
     * Translates to the span's x and the centered offset, then draws the drawable with its
     * existing bounds; any exception is swallowed and the span is left undrawn.
     */
    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        try {
            Drawable b = getDrawable();
            canvas.save();
            int transY;
            // Centers by the bounds' bottom: top 0, bottom 60 and drawable bottom 40 give (60 - 0
            // - 40) / 2 + 0 = 10.
            transY = (bottom - top -  b.getBounds().bottom) / 2 + top;//居中
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception exception) {
        }
    }
}
