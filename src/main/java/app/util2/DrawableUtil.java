/*
 * Builds Drawable objects for backgrounds: filled or stroked rounded rectangles, gradients, ovals,
 * state lists and a two-layer progress drawable. Corner radii go in as eight floats, an x and a y
 * radius per corner, in the order top-left, top-right, bottom-right, bottom-left; the four-corner
 * helpers expand their arguments into that layout. Most factories wrap construction in try/catch
 * and return null on failure. The string-based ones also return null unless both color strings
 * start with '#'. DrawableBuilder gathers shape, corner, color, stroke and alpha settings in
 * public fields and applies them to one GradientDrawable only when build runs.
 */
package app.util2;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.TextUtils;
import android.util.StateSet;
import android.view.Gravity;

public class DrawableUtil {

    public static ShapeDrawable createRoundRectShape(@ColorInt int color, int radius) {
        ShapeDrawable shape = null;
        try {
            // The same radius is used for the x and y of all four corners; the null inset and
            // inner radii give a solid filled shape.
            shape = new ShapeDrawable(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
            shape.getPaint().setColor(color);
            shape.getPaint().setStyle(Paint.Style.FILL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shape;
    }

    public static ShapeDrawable createRoundRectShapeWithAlpha(@ColorInt int color, int radius, int alpha) {
        ShapeDrawable shape = null;
        try {
            shape = new ShapeDrawable(new RoundRectShape(new float[]{radius, radius, radius, radius, radius, radius, radius, radius}, null, null));
            shape.getPaint().setColor(color);
            shape.getPaint().setStyle(Paint.Style.FILL);
            // Paint.setColor also sets alpha from the color's alpha byte, so setAlpha must come
            // after it, and alpha (0-255) then replaces the color's own alpha. For example, color
            // 0xFF000000 with alpha 128 draws half-transparent black.
            shape.getPaint().setAlpha(alpha);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shape;
    }

    public static StateListDrawable createStateList(Drawable defaultDrawable, Drawable stateDrawable, int... states) {
        // Passes WILD_CARD as the fallback state, so stateDrawable shows when the view's state
        // matches states and defaultDrawable shows otherwise. For example, createStateList(normal,
        // pressed, android.R.attr.state_pressed) shows pressed while the view is pressed.
        return createStateSelector(defaultDrawable, stateDrawable, StateSet.WILD_CARD, states);
    }

    /**
     * 构造渐变圆角背景
     *
     * @param orientation
     * @param colors      颜色组
     * @param radius      圆角
     * @return
     */
    public static GradientDrawable createGradientRounded(GradientDrawable.Orientation orientation, @ColorInt int[] colors, float radius) {
        try {
            // All four corners get the same radius.
            return createGradientDrawable(orientation, colors, radius, radius, radius, radius);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * RoundRect
     *
     * @param color
     * @param topLeft    圆角
     * @param topRight    圆角
     * @param bottomRight    圆角
     * @param bottomLeft    圆角
     * @return
     */
    public static Drawable createRoundRectShapeCorners(@ColorInt int color, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        Drawable drawable = null;
        try {
            // Each corner value is repeated as its x and y radius, so (8, 8, 0, 0) rounds only the
            // two top corners.
            ShapeDrawable shape = new ShapeDrawable(new RoundRectShape(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft}, null, null));
            Paint paint = shape.getPaint();
            // setFlags replaces all of the paint's flags, leaving only anti-aliasing on, which
            // smooths the curved edges.
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            drawable = shape;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * 构造渐变圆角背景
     *
     * @param orientation
     * @param colors      颜色组
     * @param topLeft    圆角
     * @param topRight    圆角
     * @param bottomRight    圆角
     * @param bottomLeft    圆角
     * @return
     */
    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation, @ColorInt int[] colors, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        try {
            // The corner values become x/y pairs in the order setCornerRadii reads them; the
            // colors are spread along orientation.
            float[] radius = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
            gradientDrawable.setCornerRadii(radius);
            return gradientDrawable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 纯色圆角描边
     *
     * @param color
     * @param radius  圆角
     * @param borderWidth 描边宽度
     * @param borderColor 描边颜色
     * @return
     */
    public static Drawable createRoundedDrawable(@ColorInt int color, float radius, int borderWidth, @ColorInt int borderColor) {
        Drawable drawable = null;
        try {
            GradientDrawable corner = new GradientDrawable();
            corner.setColor(color);
            // The stroke is drawn borderWidth pixels wide along the rounded edge, with color used
            // as the fill.
            corner.setStroke(borderWidth, borderColor);
            corner.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
            drawable = corner;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * 渐变描边
     *
     * @param orientation
     * @param colors      颜色组
     * @param radius      圆角
     * @param borderWidth 描边宽度
     * @param borderColor 描边颜色
     * @return
     */
    public static Drawable createGradientStroke(GradientDrawable.Orientation orientation, @ColorInt int[] colors, float[] radius, int borderWidth, @ColorInt int borderColor) {
        Drawable drawable = null;
        try {
            GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
            gradientDrawable.setStroke(borderWidth, borderColor);
            // radius is handed to setCornerRadii as it is, so it must already use the eight-value
            // layout.
            gradientDrawable.setCornerRadii(radius);
            drawable = gradientDrawable;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * 纯色描边带圆角
     *
     * @param radius  圆角
     * @param borderWidth 描边宽度
     * @param borderColor 描边颜色
     * @return
     */
    public static Drawable createStrokedDrawable(@ColorInt int color, float[] radius, int borderWidth, @ColorInt int borderColor) {
        Drawable drawable = null;
        try {
            GradientDrawable corner = new GradientDrawable();
            corner.setColor(color);
            corner.setStroke(borderWidth, borderColor);
            // As in createGradientStroke, radius must already hold the eight x/y values.
            corner.setCornerRadii(radius);
            drawable = corner;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return drawable;
    }

    /**
     * 由颜色字符串创建圆角描边背景
     * @param color
     * @param strokeColor
     * @param corner 圆角
     * @param strokeWidth
     * @return
     */
    public static GradientDrawable createStrokeStringDrawable(String color, String strokeColor, int corner, int strokeWidth) {
        GradientDrawable gradientDrawable = null;
        try {
            gradientDrawable = new GradientDrawable();
            // Both strings must be non-empty and start with '#', or the method returns null. A '#'
            // string that Color.parseColor rejects throws IllegalArgumentException, which is
            // caught and also yields null. For example, ("#FF0000", "", 8, 2) returns null because
            // the stroke color is missing.
            if (!TextUtils.isEmpty(color) && color.startsWith("#")) {
                gradientDrawable.setColor(Color.parseColor(color));
                if (!TextUtils.isEmpty(strokeColor) && strokeColor.startsWith("#")) {
                    gradientDrawable.setStroke(strokeWidth, Color.parseColor(strokeColor));
                    // The corner radius is set only in the branch where both colors parsed.
                    gradientDrawable.setCornerRadius(corner);
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return gradientDrawable;
    }

    /**
     * 由颜色字符串创建带透明度的圆角描边背景
     * @param color
     * @param strokeColor
     * @param corner 圆角
     * @param strokeWidth
     * @param alpha
     * @return
     */
    public static GradientDrawable createAlphaStringDrawable(String color,String strokeColor, int corner, int strokeWidth,int alpha){
        GradientDrawable gradientDrawable = null;
        try{
            gradientDrawable = new GradientDrawable();
            if(!TextUtils.isEmpty(color)&&color.startsWith("#")) {
                gradientDrawable.setColor(Color.parseColor(color));
                if(!TextUtils.isEmpty(strokeColor)&&strokeColor.startsWith("#")) {
                    gradientDrawable.setStroke(strokeWidth,Color.parseColor(strokeColor));
                    // GradientDrawable.setAlpha (0-255) fades the whole drawable, fill and stroke
                    // together, and is combined with any alpha given in the color strings.
                    gradientDrawable.setAlpha(alpha);
                    gradientDrawable.setCornerRadius(corner);
                }else{
                    return null;
                }
            }else{
                return null;
            }
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return gradientDrawable;
    }

    /**
     * 创建圆形 string
     * @param color
     * @param strokeColor
     * @param strokeWidth
     * @return
     */
    public static GradientDrawable createOvalStringDrawable(String color,String strokeColor, int strokeWidth){
        GradientDrawable gradientDrawable = null;
        try{
            gradientDrawable = new GradientDrawable();
            // Same '#' checks and null results as createStrokeStringDrawable. No size is set, so
            // the oval fills whatever bounds the drawable is given.
            if(!TextUtils.isEmpty(color)&&color.startsWith("#")) {
                gradientDrawable.setColor(Color.parseColor(color));
                if(!TextUtils.isEmpty(strokeColor)&&strokeColor.startsWith("#")) {
                    gradientDrawable.setStroke(strokeWidth,Color.parseColor(strokeColor));
                    gradientDrawable.setShape(GradientDrawable.OVAL);
                }else{
                    return null;
                }
            }else{
                return null;
            }
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return gradientDrawable;
    }

    /**
     * 渐变色
     * @param colorArr 颜色数组
     * @return
     */
    public static Drawable createGradient(GradientDrawable.Orientation orientation, @ColorInt int[] colorArr){
        Drawable drawable = null;
        try{
            // A plain gradient with square corners.
            drawable = new GradientDrawable(orientation,colorArr);
        }catch (Exception e){
            e.printStackTrace();
        }
        return drawable;
    }

    @NonNull
    public static LayerDrawable createProgressDrawable(int bgPaintColor, int paintColorStart, int paintColorEnd, int cornerRadius) {
        // Layer order matters: layer 0 is the track and layer 1 the fill. The ids set below let a
        // ProgressBar find each layer.
        Drawable[] layers = new Drawable[2];
        layers[0] = DrawableUtil.createRoundRectShapeCorners(bgPaintColor, cornerRadius, cornerRadius, cornerRadius, cornerRadius);//背景
        // The ScaleDrawable clips the gradient horizontally by its level, anchored left. A
        // scaleWidth of 1.0 lets level 0 hide the gradient fully, and a scaleHeight of -1 leaves
        // the height unscaled. A ProgressBar sets the level as a share of 10000, so progress 40 of
        // 100 gives level 4000 and draws the left 40% of the width.
        layers[1] = new ScaleDrawable(DrawableUtil.createGradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{paintColorStart, paintColorEnd}, cornerRadius, cornerRadius, cornerRadius, cornerRadius), Gravity.LEFT, 1.0f, -1.0f);
        LayerDrawable drawables = new LayerDrawable(layers);
        drawables.setId(0, android.R.id.background);
        drawables.setId(1, android.R.id.progress);
        return drawables;
    }


    public static StateListDrawable createStateSelector(Drawable defaultDrawable, Drawable checkDrawable, int[] checkState, int... defaultState) {
        StateListDrawable pressed = new StateListDrawable();
        pressed.mutate();
        // StateListDrawable uses the first entry whose state set matches, in the order added. The
        // defaultState entry must therefore be added before checkState; a WILD_CARD checkState
        // added first would match every state. checkDrawable is paired with defaultState, and
        // defaultDrawable with checkState.
        pressed.addState(defaultState, checkDrawable);
        pressed.addState(checkState, defaultDrawable);
        return pressed;
    }

    public static Drawable createCircle(int color) {
        // Has no try/catch, unlike most factories here. With no size set, the oval stretches to
        // its bounds, so non-square bounds draw an ellipse.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(color);
        gradientDrawable.setShape(GradientDrawable.OVAL);
        return gradientDrawable;
    }

    /**
     * Build applies the public fields to the single GradientDrawable made in the constructor and
     * returns that same object, so building twice reconfigures and returns one shared instance.
     */
    public static class DrawableBuilder {

        public static final int SHAPE_RECTANGLE = GradientDrawable.RECTANGLE;

        public static final int SHAPE_OVAL = GradientDrawable.OVAL;
        public static final int SHAPE_LINE = GradientDrawable.LINE;

        public float cornerRadius = 0;
        /**
         * Stays -1 until a setStroke variant is called; build always passes it to setStroke
         * together with strokeColor and the dash values.
         */
        public int strokeWidth = -1;
        /**
         * With both dash values at 0, the stroke is drawn solid.
         */
        public float dashWidth = 0f;
        public float dashGap = 0f;
        public float[] cornerRadii = null;
        public GradientDrawable.Orientation orientation;
        @ColorInt
        public int[] colors;
        public ColorStateList solidColor, strokeColor;
        /**
         * Defaults to 0, which is GradientDrawable.LINEAR_GRADIENT; build always applies it.
         */
        public int gradientType;

        public GradientDrawable drawable;
        /**
         * -1 means build leaves the drawable's alpha unchanged.
         */
        public int alpha = -1;

        /**
         * Shapes other than rectangle, oval and line, such as GradientDrawable.RING, fall back to
         * a rectangle.
         */
        public DrawableBuilder(int shape) {
            drawable = new GradientDrawable();
            switch (shape) {
                case SHAPE_RECTANGLE:
                case SHAPE_OVAL:
                case SHAPE_LINE:
                    break;
                default:
                    shape = SHAPE_RECTANGLE;
            }
            drawable.setShape(shape);
        }

        public DrawableBuilder setSolidColor(@ColorInt int solidColor) {
            // Wraps the single color in a ColorStateList used for every state.
            this.solidColor = ColorStateList.valueOf(solidColor);
            return this;
        }

        public Drawable build() {
            // Explicit radii take precedence over the single radius; with neither set, the corners
            // are left as the drawable has them.
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            } else if (cornerRadius > 0) {
                drawable.setCornerRadius(cornerRadius);
            }
            // A non-null colors array takes precedence over solidColor.
            if (colors != null) {
                drawable.setColors(colors);
            } else {
                drawable.setColor(solidColor);
            }
            if (orientation != null) {
                drawable.setOrientation(orientation);
            }
            drawable.setGradientType(gradientType);
            // The stroke is applied on every build, even when no setStroke variant was called.
            drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
            if (alpha >= 0) {
                drawable.setAlpha(alpha);
            }
            return drawable;
        }

        /**
         * Any value of 0 or more is applied by build.
         */
        public DrawableBuilder setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public DrawableBuilder setCornerRadii(@Nullable float[] cornerRadii) {
            this.cornerRadii = cornerRadii;
            // Clearing the radii also resets the single radius, so build leaves the corners
            // untouched.
            if (cornerRadii == null) {
                this.cornerRadius = 0f;
            }
            return this;
        }

        public DrawableBuilder setCornerRadius(float cornerRadius) {
            // Negative values clamp to 0, which build treats as unset. The eight-value radii are
            // cleared so that this value takes effect.
            this.cornerRadius = cornerRadius < 0 ? 0 : cornerRadius;
            this.cornerRadii = null;
            return this;
        }

        public DrawableBuilder setColors(@Nullable int[] colors) {
            this.colors = colors;
            return this;
        }

        /**
         * Does not reset cornerRadius, but build prefers cornerRadii anyway; each corner's value
         * becomes its x and y radius.
         */
        public DrawableBuilder setCornerRadii(float tl, float tr, float br, float bl) {
            this.cornerRadii = new float[]{tl, tl, tr, tr, br, br, bl, bl};
            return this;
        }

        public DrawableBuilder setOrientation(GradientDrawable.Orientation orientation) {
            this.orientation = orientation;
            return this;
        }

        public DrawableBuilder setGradientType(int gradientType) {
            this.gradientType = gradientType;
            return this;
        }

        public DrawableBuilder setSolidColor(@Nullable ColorStateList solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        /**
         * Leaves dashWidth and dashGap as they were, so a dash set earlier by setStrokeWithDash
         * still applies.
         */
        public DrawableBuilder setStroke(int width, @ColorInt int color) {
            this.strokeWidth = width;
            this.strokeColor = ColorStateList.valueOf(color);

            return this;
        }

        public DrawableBuilder setStrokeWithDash(int width, @ColorInt int color, float dashWidth, float dashGap) {
            this.strokeWidth = width;
            this.strokeColor = ColorStateList.valueOf(color);
            this.dashWidth = dashWidth;
            this.dashGap = dashGap;
            return this;
        }


        public DrawableBuilder setStrokeWithDash(int width, ColorStateList colorStateList, float dashWidth, float dashGap) {
            this.strokeWidth = width;
            this.strokeColor = colorStateList;
            this.dashWidth = dashWidth;
            this.dashGap = dashGap;
            return this;
        }

        /**
         * Like the other setStroke, this keeps any dash settings made earlier.
         */
        public DrawableBuilder setStroke(int width, ColorStateList colorStateList) {
            this.strokeWidth = width;
            this.strokeColor = colorStateList;
            return this;
        }
    }

    public static Drawable buildDrawable(@NonNull DrawableBuilder builder) {
        // Delegates to build, so the same precedence rules apply and the builder's own drawable is
        // returned.
        return builder.build();
    }

}
