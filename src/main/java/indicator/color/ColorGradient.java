/*
 * Blends linearly between two ARGB colors. The constructor splits both colors into alpha, red,
 * green and blue channels once. getColor then moves each channel a fraction step/steps of the way
 * from start to end and reassembles the result. Step 0 gives the start color and step equal to
 * steps gives the end color.
 */
package indicator.color;

import android.graphics.Color;

/**
 * 颜色渐变器
 */
public class ColorGradient {
    public int startColor;
    public int endColor;
    public int steps;
    public int[] startArgb;
    public int[] endArgb;

    public ColorGradient(int startColor, int endColor, int steps) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.steps = steps;
        this.startArgb = splitArgb(startColor);
        this.endArgb = splitArgb(endColor);
    }

    /**
     * 从开始颜色按比例渐变
     * e.g. 有20个步骤时，getColor(10)表示在开始颜色与结束颜色中间的颜色
     *
     * @param step 步骤
     * @return 渐变颜色
     */
    public int getColor(int step) {
        int[] argb = new int[4];
        // For example, red going from 0 to 200 over 100 steps gives 0 + 200 / 100 * 50 = 100 at
        // step 50; the cast truncates toward zero.
        for (int i = 0; i < endArgb.length; i++) {
            // 在开始颜色与结束颜色值之间的偏移量
            int deltaArgbValue = endArgb[i] - startArgb[i];
            // 算上当前从开始颜色到结束颜色的步骤后的新值
            argb[i] = (int) (startArgb[i] + (deltaArgbValue * 1D / steps * step));
        }
        // The channel order matches what splitArgb produces, with alpha first.
        return Color.argb(argb[0], argb[1], argb[2], argb[3]);
    }

    /**
     * @return 开始颜色
     */
    public int getStartColor() {
        return startColor;
    }

    /**
     * @return 结束颜色
     */
    public int getEndColor() {
        return endColor;
    }

    /**
     * @return 步骤
     */
    public int getSteps() {
        return steps;
    }

    /**
     * 颜色分解
     *
     * @param color 颜色
     * @return 分解后的颜色int类型(alpha, red, green, blue)数组
     */
    public final int[] splitArgb(int color) {
        return new int[]{
                Color.alpha(color),
                Color.red(color),
                Color.green(color),
                Color.blue(color)
        };
    }
}
