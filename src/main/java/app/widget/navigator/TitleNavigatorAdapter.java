/*
 * Supplies titles and a selection indicator to a MagicIndicator CommonNavigator for a ViewPager.
 * Page count and titles are read from the pager's adapter, and clicking a title moves the pager to
 * that page. The pager and adapter are held only through weak references, so once either is
 * collected the count becomes 0, titles become empty and clicks do nothing. Style fields are read
 * when a view is created, so they must be set before the navigator asks for views; only
 * setPaintColor also updates an indicator that already exists.
 */
package app.widget.navigator;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ixdeza.widget.indicator.MeMeIndicatorTextView;
import com.ixdeza.widget.indicator.MeMePagerIndicator;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import androidx.viewpager.widget.PagerAdapter;

public class TitleNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Weak references keep this adapter from holding the pager and its adapter in memory.
     */
    public WeakReference<ViewPager> viewPager;
    public WeakReference<PagerAdapter> pagerAdapter;
    public int selectedColor = Color.parseColor("#3c3c3c");
    public int normalColor = Color.parseColor("#3c3c3c");
    public float minScale = 1f;
    /**
     * Zero means use the default text size of 16dp.
     */
    public int textSize;
    /**
     * Lower bound applied by setPadding; both constructors set it to 0.
     */
    public int minPadding;
    public int padding;
    /**
     * Title views by page index, held weakly; only the base getTitleView fills it.
     */
    public HashMap<Integer, WeakReference<IPagerTitleView>> titleViews = new HashMap<>();
    public MeMePagerIndicator indicator;
    public IndicatorProvider indicatorProvider;
    /**
     * Zero means keep the indicator's own colour, so fully transparent black cannot be chosen
     * here.
     */
    public int paintColor = 0;
    public boolean smoothScroll = true;

    public TitleNavigatorAdapter(ViewPager viewPager, PagerAdapter pagerAdapter) {
        this.viewPager = new WeakReference<>(viewPager);
        this.pagerAdapter = new WeakReference<>(pagerAdapter);
        this.minPadding = 0;
    }

    public TitleNavigatorAdapter(ViewPager viewPager, PagerAdapter pagerAdapter, int selectedColor, int normalColor) {
        this.viewPager = new WeakReference<>(viewPager);
        this.pagerAdapter = new WeakReference<>(pagerAdapter);
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        this.minPadding = 0;
    }

    @Override
    public int getCount() {
        // Falls back to 0 pages once the adapter has been collected.
        return getPagerAdapter() == null ? 0 : getPagerAdapter().getCount();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A non-null indicator from the provider wins. The indicator field is then left as it was,
        // so later setPaintColor calls do not reach the provider's indicator.
        if (indicatorProvider != null && indicatorProvider.getIndicator() != null) {
            return indicatorProvider.getIndicator();
        }
        // Each call builds a fresh indicator and replaces the field, so setPaintColor afterwards
        // affects only the newest one.
        indicator = new MeMePagerIndicator(context);
        if (paintColor != 0) {
            indicator.setPaintColor(paintColor);
        }

        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        MeMeIndicatorTextView titleView = createTitleView(context, i);
        titleViews.put(i, new WeakReference<IPagerTitleView>(titleView));
        return titleView;
    }

    public PagerAdapter getPagerAdapter() {
        if (pagerAdapter.get() == null) return null;
        return pagerAdapter.get();
    }

    public ViewPager getViewPager() {
        if (viewPager.get() == null) return null;
        return viewPager.get();
    }

    public MeMeIndicatorTextView createTitleView(Context context, int i) {
        MeMeIndicatorTextView titleView = createTextView(context);
        // For example, setTextSize(14) gives 14dp, while the untouched default of 0 gives 16dp.
        if (textSize == 0) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize);
        }
        titleView.setMinScale(minScale);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setGravity(Gravity.CENTER);
        // Null adapter means the title text is empty instead of throwing.
        titleView.setText(getPagerAdapter() == null ? "" : getPagerAdapter().getPageTitle(i));
        titleView.setPadding(padding);
        // The lambda captures this page's index, so each title selects its own page.
        titleView.setOnClickListener(view -> selectItem(i, view));
        return titleView;
    }

    /**
     * Factory hook that subclasses can override to supply a different title view; createTitleView
     * styles whatever it returns.
     */
    public MeMeIndicatorTextView createTextView(Context context) {
        return new MeMeIndicatorTextView(context);
    }


    private void selectItem(int i, View view) {
        // Does nothing once the pager has been collected.
        if (getViewPager() == null) return;
        getViewPager().setCurrentItem(i, smoothScroll);
    }


    /**
     * Stores the colour for indicators built later and pushes it to the current indicator, if one
     * exists.
     */
    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
        if (indicator != null) {
            indicator.setPaintColor(paintColor);
        }
    }

    /**
     * Like the other style setters, this affects only title views created after the call.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setIndicatorProvider(IndicatorProvider indicatorProvider) {
        this.indicatorProvider = indicatorProvider;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public void setPadding(int padding) {
        // Clamps to minPadding; with the default of 0, setPadding(-4) stores 0 and setPadding(8)
        // stores 8.
        this.padding = padding < minPadding ? minPadding : padding;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }
}
