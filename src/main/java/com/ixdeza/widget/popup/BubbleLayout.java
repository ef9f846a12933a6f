package com.ixdeza.widget.popup;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Rounded bubble behind its children, with an optional arrow on one side. The arrow sits
 * arrowPosition from the start of that side, or in its middle when arrowCenter is set, and the
 * layout adds arrowHeight of padding on that side so children stay inside the bubble. The bubble
 * is white, or a left-to-right gradient of three colours.
 */
public class BubbleLayout extends FrameLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mBody = new RectF();
    private final int[] mBasePadding = new int[4];

    private ArrowDirection mArrowDirection;
    private float mArrowWidth;
    private float mArrowHeight;
    private float mArrowPosition;
    private boolean mArrowCenter;
    private final float mCornerRadius;
    private int[] mGradient;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mArrowWidth = 12 * density;
        mArrowHeight = 6 * density;
        mArrowPosition = 12 * density;
        mCornerRadius = 8 * density;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        mBasePadding[0] = getPaddingLeft();
        mBasePadding[1] = getPaddingTop();
        mBasePadding[2] = getPaddingRight();
        mBasePadding[3] = getPaddingBottom();
    }

    public void setArrowDirection(ArrowDirection arrowDirection) {
        mArrowDirection = arrowDirection;
        updatePadding();
    }

    public void setArrowWidth(float arrowWidth) {
        mArrowWidth = arrowWidth;
        invalidate();
    }

    public void setArrowHeight(float arrowHeight) {
        mArrowHeight = arrowHeight;
        updatePadding();
    }

    public void setArrowPosition(float arrowPosition) {
        mArrowPosition = arrowPosition;
        invalidate();
    }

    public void setArrowCenter(boolean arrowCenter) {
        mArrowCenter = arrowCenter;
        invalidate();
    }

    public void setBubbleColor(int colorStart, int colorMiddle, int colorEnd) {
        mGradient = new int[]{colorStart, colorMiddle, colorEnd};
        invalidate();
    }

    private void updatePadding() {
        int arrow = (int) mArrowHeight;
        setPadding(mBasePadding[0] + (mArrowDirection == ArrowDirection.LEFT ? arrow : 0),
                mBasePadding[1] + (mArrowDirection == ArrowDirection.TOP ? arrow : 0),
                mBasePadding[2] + (mArrowDirection == ArrowDirection.RIGHT ? arrow : 0),
                mBasePadding[3] + (mArrowDirection == ArrowDirection.BOTTOM ? arrow : 0));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        mBody.set(0, 0, w, h);
        if (mArrowDirection != null) {
            switch (mArrowDirection) {
                case LEFT:
                    mBody.left += mArrowHeight;
                    break;
                case TOP:
                    mBody.top += mArrowHeight;
                    break;
                case RIGHT:
                    mBody.right -= mArrowHeight;
                    break;
                default:
                    mBody.bottom -= mArrowHeight;
                    break;
            }
        }
        mPath.reset();
        mPath.addRoundRect(mBody, mCornerRadius, mCornerRadius, Path.Direction.CW);
        if (mArrowDirection != null) {
            addArrow();
        }
        if (mGradient != null) {
            mPaint.setShader(new LinearGradient(0, 0, w, 0, mGradient, null, Shader.TileMode.CLAMP));
        } else {
            mPaint.setShader(null);
        }
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }

    private void addArrow() {
        boolean horizontalSide = mArrowDirection == ArrowDirection.TOP || mArrowDirection == ArrowDirection.BOTTOM;
        float side = horizontalSide ? mBody.width() : mBody.height();
        float start = mArrowCenter ? (side - mArrowWidth) / 2 : mArrowPosition;
        start = Math.max(0, Math.min(start, side - mArrowWidth));
        Path arrow = new Path();
        switch (mArrowDirection) {
            case TOP:
                arrow.moveTo(mBody.left + start, mBody.top);
                arrow.lineTo(mBody.left + start + mArrowWidth / 2, 0);
                arrow.lineTo(mBody.left + start + mArrowWidth, mBody.top);
                break;
            case BOTTOM:
                arrow.moveTo(mBody.left + start, mBody.bottom);
                arrow.lineTo(mBody.left + start + mArrowWidth / 2, getHeight());
                arrow.lineTo(mBody.left + start + mArrowWidth, mBody.bottom);
                break;
            case LEFT:
                arrow.moveTo(mBody.left, mBody.top + start);
                arrow.lineTo(0, mBody.top + start + mArrowWidth / 2);
                arrow.lineTo(mBody.left, mBody.top + start + mArrowWidth);
                break;
            default:
                arrow.moveTo(mBody.right, mBody.top + start);
                arrow.lineTo(getWidth(), mBody.top + start + mArrowWidth / 2);
                arrow.lineTo(mBody.right, mBody.top + start + mArrowWidth);
                break;
        }
        arrow.close();
        mPath.addPath(arrow);
    }
}
