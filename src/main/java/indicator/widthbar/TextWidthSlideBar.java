/*
 * Sets the slide bar width to the text width of the tabs. cachedWidth is the shared state, and 0
 * means it has not been measured yet. getWidth measures the current tab's text once and reuses the
 * value. onPageScrolled replaces it with a blend of the widths of the tab at position and the tab
 * after it.
 */
package indicator.widthbar;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.slidebar.ColorBar;

public class TextWidthSlideBar extends ColorBar {

    public Indicator indicator;
    public int cachedWidth = 0;

    public TextWidthSlideBar(Context context, Indicator indicator, int width, int height) {
        super(context, width, height);
        this.indicator = indicator;
    }

    public TextView getTextViewAt(int index) {
        return (TextView) indicator.getItemView(index);
    }

    /**
     * A null view measures 0. Otherwise the result is bounds.width() + bounds.left, which is the
     * right edge of the drawn glyphs.
     */
    public final int measureTextWidth(TextView textView){
        if (textView == null){
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        TextPaint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width() + bounds.left;
    }

    @Override
    public int getWidth(int item) {
        // Measures only while the cache is 0 and an adapter is set, and otherwise returns the
        // cached value whatever item is asked for.
        if (cachedWidth == 0 && indicator.getIndicatorAdapter() != null) {
            TextView textView = getTextViewAt(indicator.getCurrentItem());
            if (textView != null) {
                cachedWidth = measureTextWidth(textView);
            }
        }
        return cachedWidth;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float prewidth = measureTextWidth(getTextViewAt(position));
        float nexttextWidth = measureTextWidth(getTextViewAt(position + 1));
        // For example, widths 60 and 100 at offset 0.25 give 0.75 * 60 + 0.25 * 100 = 70,
        // truncated to int.
        cachedWidth = (int) ((1 - positionOffset) * prewidth + nexttextWidth * positionOffset);
    }

}
