package com.zebra.common.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of short bars, one per page of a ViewPager; the bar of the current page is drawn in the
 * block colour, the others in the page colour.
 */
public class RecycleBlockIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ViewPager viewPager;
    private int current;
    private int blockColor = 0xFF000000;
    private int pageColor = 0x4C000000;

    public RecycleBlockIndicator(Context context) {
        this(context, null);
    }

    public RecycleBlockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            current = pager.getCurrentItem();
        }
        invalidate();
    }

    public void setBlockColor(int color) {
        blockColor = color;
        invalidate();
    }

    public void setPageColor(int color) {
        pageColor = color;
        invalidate();
    }

    private int pageCount() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count <= 1) {
            return;
        }
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float gap = height;
        float barWidth = height * 4;
        float total = count * barWidth + (count - 1) * gap;
        float left = (getWidth() - total) / 2f;
        float top = getPaddingTop();
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? blockColor : pageColor);
            rect.set(left, top, left + barWidth, top + height);
            canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
            left += barWidth + gap;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
