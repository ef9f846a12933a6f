/*
 * Replacement span that shows a View inside text. getSize measures and lays out the view at its
 * natural size and returns its width, and draw centers the view on the midpoint between the text's
 * ascent and descent. draw reads the measured height, so it relies on getSize having run first.
 */
package textutil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.View;

public class ViewSpan extends ReplacementSpan {

    public View view;
    public int viewHeight;

    public ViewSpan(View v) {

        view = v;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text,
                       int start, int end, @Nullable Paint.FontMetricsInt fm) {

        // UNSPECIFIED specs let the view take the size it wants; the zero sizes are ignored in
        // that mode.
        int wMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(wMeasureSpec, hMeasureSpec);
        // 获取测量后的宽高
        viewHeight = view.getMeasuredHeight();
        view.layout(0, 0, view.getMeasuredWidth(), viewHeight);

        return view.getRight();// 这里是宽
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x, int top,
                     int y, int bottom, @NonNull Paint paint) {
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // 让View在文字行内垂直居中
        int transY = ((y + fmi.descent + y + fmi.ascent) / 2
                - view.getMeasuredHeight() / 2);
        // restoreToCount undoes the translation, so later spans draw at their own positions.
        int saveCount = canvas.save();
        canvas.translate(x, transY);
        view.draw(canvas);
        canvas.restoreToCount(saveCount);

    }

}
