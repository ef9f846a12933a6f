/*
 * Extends AppCompatSeekBar to paint filled marks at chosen progress values on top of the normal
 * track and thumb. The colour comes from an XML attribute and defaults to red. onSizeChanged
 * measures the mark size from the progress drawable's bounds, and onDraw turns each stored
 * progress into a horizontal position. setHighlightProgress replaces the marks and requests a
 * redraw.
 */
package com.ixdeza.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class HighlightSeekBar extends androidx.appcompat.widget.AppCompatSeekBar {

    private int mHighlightColor;
    /**
     * Stored as passed; null or empty draws nothing.
     */
    private int[] mHighlightProgress;

    private Paint mPaint;

    private float mHighlightTop;
    private float mHighlightBottom;
    private int mPointSize;

    private int mProgressWidth;


    public HighlightSeekBar(Context context) {
        super(context);
        init(null);
    }

    public HighlightSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HighlightSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mHighlightColor = Color.RED;
        if (getContext() != null && attrs != null) {
            TypedArray typedArray = null;
            try {
                typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.HighlightSeekBar);
                if (typedArray.hasValue(R.styleable.HighlightSeekBar_highlightColor)) {
                    mHighlightColor = typedArray.getColor(R.styleable.HighlightSeekBar_highlightColor, Color.RED);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (typedArray != null) {
                    typedArray.recycle();
                }
            }
        }

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mHighlightColor);
    }

    private void initSizeInfo() {
        // The mark height is the progress drawable's intrinsic height, centred in the drawable's
        // bounds. For example, bounds 20px high with an intrinsic height of 6 give a gap of 7, so
        // the mark spans top+7 to bottom-7. If the intrinsic height is not smaller than the
        // bounds, the gap is 0 and the mark fills the full height.
        Drawable progressDrawable = getProgressDrawable();
        mPointSize = progressDrawable.getIntrinsicHeight();

        Rect bounds = progressDrawable.getBounds();

        float gap = bounds.height() - mPointSize > 0 ? (bounds.height() - mPointSize) / 2f : 0;
        mHighlightTop = bounds.top + gap;
        mHighlightBottom = bounds.bottom - gap;

        mProgressWidth = bounds.width();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Runs after super so the progress drawable's bounds already match the new size.
        initSizeInfo();
    }

    @Override
    public synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // The marks are drawn after the default drawing, so they are painted over the track and
        // thumb.
        super.onDraw(canvas);
        drawHighlight(canvas);
    }

    /**
     * One rectangle is shared by every instance and reset before each draw, so onDraw allocates
     * nothing.
     */
    private final static RectF rectF = new RectF();

    private void drawHighlight(Canvas canvas) {
        if (canvas == null || mHighlightProgress == null || mHighlightProgress.length <= 0 ) {
            return;
        }

        for (int highlightProgress : mHighlightProgress) {
            int save = canvas.save();
            // The position is the fraction of max scaled to the track width, offset by the left
            // padding. For example, max 100, progress 25, width 400 and padding 20 give 120.
            float centerX = (float) highlightProgress / getMax() * mProgressWidth + getPaddingLeft();

            float leftX;
            float rightX;
            if (highlightProgress == 0) {
                // 0点的时候显示一个完整的圆点
                leftX = centerX;
                rightX = centerX + mPointSize;
            }else if (highlightProgress == getMax()) {
                // 最大点的时候显示一个完整的圆点
                leftX = centerX - mPointSize;
                rightX = centerX;
            }else {
                // 其他点以进度位置为中心显示
                leftX = centerX - (float) mPointSize / 2;
                rightX = centerX + (float) mPointSize / 2;
            }

            // The mark is clamped to the view's left edge and to the inner edge of the right
            // padding.
            if (leftX < 0) {
                leftX = 0;
            }

            if (rightX > getWidth() - getPaddingRight()) {
                rightX = getWidth() - getPaddingRight();
            }

            rectF.set(leftX, mHighlightTop, rightX, mHighlightBottom);
            canvas.drawRect(rectF, mPaint);
            canvas.restoreToCount(save);
        }
    }

    /**
     * Calling with no arguments passes an empty array, which clears all marks on the next draw.
     */
    public void setHighlightProgress(int ... highlightProgress) {
        this.mHighlightProgress = highlightProgress;

        invalidate();
    }
}
