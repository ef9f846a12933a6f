/*
 * Replacement span that draws a drawable at a scalable size, centered on the midpoint between the
 * text's ascent and descent. getSize reports the scaled width and leaves the font metrics
 * untouched, so the line height is not enlarged.
 */
package textutil;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

public class DrawableSpan extends ReplacementSpan {
    public final Drawable drawable;

    public int width, height;

    public int getWidth() {
        return width;
    }

    public DrawableSpan(Drawable d) {
        drawable = d;
        if (drawable != null) {
            width = drawable.getIntrinsicWidth();
            height = drawable.getIntrinsicHeight();
        }
    }

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Multiplies the current size and truncates, so calls compound: 48 x 48 scaled by 1.5 becomes
     * 72 x 72; zero or negative factors are ignored.
     */
    public void scale(float scale) {
        if (scale <= 0) {
            return;
        }
        width = (int) ((float) width * scale);
        height = (int) ((float) height * scale);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        if (b == null) return;
        // 让drawable在文字行内垂直居中，按缩放后的宽高设置边界
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        int transY;
        // With y 100, ascent -40, descent 10 and height 24: (10 + 100 + 100 - 40) / 2 - 12 = 73.
        transY = ((fmi.descent + y + y + fmi.ascent) / 2 - height / 2);
        // 绘制图片位置
        int left = (int) x;
        b.setBounds(left, transY, left + width, transY + height);
        b.draw(canvas);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int istart, int iend, Paint.FontMetricsInt fm) {
        Drawable b = getDrawable();
        if (b == null) return 0;
        return width;
    }
}
