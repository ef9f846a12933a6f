package app.morph;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * A drawable coloured by a state list: the paint it hands to draw(Canvas, Paint) carries the
 * colour of the view's current state and the drawable's alpha.
 */
public abstract class BaseMorph extends Drawable {
    private final ColorStateList stateList;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentColor;
    private int alpha = 255;

    public BaseMorph(@NonNull ColorStateList stateList) {
        this.stateList = stateList;
        this.currentColor = stateList.getDefaultColor();
    }

    public abstract void draw(Canvas canvas, Paint paint);

    @Override
    public void draw(@NonNull Canvas canvas) {
        paint.setColor(currentColor);
        paint.setAlpha(Math.round(paint.getAlpha() * (alpha / 255f)));
        draw(canvas, paint);
    }

    @Override
    public boolean isStateful() {
        return stateList.isStateful() || super.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        int color = stateList.getColorForState(state, currentColor);
        if (color != currentColor) {
            currentColor = color;
            invalidateSelf();
            return true;
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
