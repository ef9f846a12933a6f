/*
 * Blends a tab's text color and size by positionOffset. An offset of 0 gives the unselected color
 * and minTextSize, and 1 gives the selected color and maxTextSize. Color goes through a 100-step
 * ColorGradient, while size changes linearly with textSizeDelta. Each effect is skipped until it
 * is configured: color while colorGradient is null, and size while either bound is not positive.
 * Both bounds start at -1. Every setter returns this for chaining.
 */
package indicator.tab;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

import indicator.color.ColorGradient;

/**
 * @desc: 根据选中进度渐变tab文字颜色和大小
 */
public class TextColorSizeTransition implements Indicator.OnTransitionListener {
    /**
     * ：颜色渐变器
     */
    public ColorGradient colorGradient;
    /**
     * ：tab文字Size
     */
    public float maxTextSize = -1, minTextSize = -1, textSizeDelta = -1;
    /**
     * ：字体大小是否以像素为单位
     */
    public boolean sizeInPixels = false;

    public TextColorSizeTransition() {
    }

    /**
     * Colors are set before sizes. Sizes given here are treated as sp because setTextSize clears
     * sizeInPixels.
     */
    public TextColorSizeTransition(float maxTextSize, float minTextSize, int selectedTextColor, int unSelectedTextColor) {
        setColors(selectedTextColor, unSelectedTextColor);
        setTextSize(maxTextSize, minTextSize);
    }

    @Override
    public void onTransition(View view, int position, float positionOffset) {
        TextView tv = findTextView(view, position);
        // The offset becomes a step out of 100; for example, 0.425 becomes step 42 because the
        // cast truncates.
        if (colorGradient != null) {
            // 设置字体颜色
            tv.setTextColor(colorGradient.getColor((int) (100 * positionOffset)));
        }
        // 设置字体大小
        if (minTextSize > 0 && maxTextSize > 0) {
            // For example, min 14 and max 18 at offset 0.5 give 16. Pixel sizes come from
            // setTextSizeRes; otherwise TextView.setTextSize(float) reads the value as sp.
            if (sizeInPixels) {
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize + textSizeDelta * positionOffset);
            } else {
                tv.setTextSize(minTextSize + textSizeDelta * positionOffset);
            }
        }
    }

    /**
     * Casts the item view directly, so any view that is not a TextView throws ClassCastException
     * unless a subclass overrides this to find one inside it.
     */
    public TextView findTextView(View view, int position) {
        return (TextView) view;
    }

    /**
     * 设置字体颜色
     *
     * @param selectedTextColor   选中后字体颜色
     * @param unSelectedTextColor 未选中字体颜色
     * @return TextColorSizeTransition
     */
    public final TextColorSizeTransition setColors(int selectedTextColor, int unSelectedTextColor) {
        // Unselected is the gradient start and selected the end, so step 0 shows unselected and
        // step 100 shows selected.
        colorGradient = new ColorGradient(unSelectedTextColor, selectedTextColor, 100);
        return this;
    }

    /**
     * 设置字体颜色
     *
     * @param context                context
     * @param selectedTextColorResId 选中后字体颜色
     * @param unselectedTextColor    未选中字体颜色
     * @return TextColorSizeTransition
     */
    public final TextColorSizeTransition setColorRes(Context context, int selectedTextColorResId, int unselectedTextColor) {
        Resources resources = context.getResources();
        // Both arguments are color resource ids, resolved through the context's resources.
        return setColors(resources.getColor(selectedTextColorResId), resources.getColor(unselectedTextColor));
    }

    /**
     * 设置字体大小
     *
     * @param context          context
     * @param maxTextSizeResId 最大字体
     * @param minTextSizeResId 最小字体
     * @return TextColorSizeTransition
     */
    public final TextColorSizeTransition setTextSizeRes(Context context, int maxTextSizeResId, int minTextSizeResId) {
        Resources resources = context.getResources();
        // sizeInPixels is set only after setTextSize, because setTextSize resets it to false.
        // getDimensionPixelSize yields whole pixels.
        setTextSize(resources.getDimensionPixelSize(maxTextSizeResId), resources.getDimensionPixelSize(minTextSizeResId));
        sizeInPixels = true;
        return this;
    }

    public final TextColorSizeTransition setTextSize(float maxTextSize, float minTextSize) {
        sizeInPixels = false;
        this.maxTextSize = maxTextSize;
        this.minTextSize = minTextSize;
        // If max is smaller than min, the delta is negative and text shrinks as the offset grows.
        textSizeDelta = maxTextSize - minTextSize;
        return this;
    }

    /**
     * 设置文字颜色和大小
     *
     * @param context                context
     * @param selectedTextColorResId 选中字体颜色
     * @param unselectedTextColor    未选中字体颜色
     * @param maxTextSizeResId       最大字体
     * @param minTextSizeResId       最小字体
     * @return TextColorSizeTransition
     */
    public final TextColorSizeTransition setTextColorAndSizeRes(Context context, int selectedTextColorResId, int unselectedTextColor, int maxTextSizeResId, int minTextSizeResId) {
        // Color and size settings are independent; after this call sizes are in pixel mode.
        setColorRes(context, selectedTextColorResId, unselectedTextColor);
        setTextSizeRes(context, maxTextSizeResId, minTextSizeResId);
        return this;
    }
}
