// Stand-in for Silhouette (com.freddy.silhouette, not served here): a text button whose background
// is a rounded shape in a colour set from code.
package com.freddy.silhouette.widget.button;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SleTextButton extends AppCompatTextView {
    private GradientDrawable shape;

    public SleTextButton(@NonNull Context context) {
        super(context);
    }

    public SleTextButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SleTextButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the background shape with the colour. */
    public void setColor(@ColorInt int color) {
        shape().setColor(color);
    }

    /** Rounds the background shape's corners by the radius in pixels. */
    public void setCornersRadius(float radius) {
        shape().setCornerRadius(radius);
    }

    public void setCornersRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        shape().setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    private GradientDrawable shape() {
        if (shape == null || getBackground() != shape) {
            shape = new GradientDrawable();
            setBackground(shape);
        }
        return shape;
    }
}
