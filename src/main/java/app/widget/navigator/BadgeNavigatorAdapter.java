/*
 * Extends the title adapter so each tab title sits inside a badge-capable wrapper whose badge is
 * an inflated TextView. getTitleView builds the wrapper, places the styled title from
 * createTitleView inside it and records the wrapper in badgeViews by page index. The
 * position-based setters then reach a tab's badge through that list. A position must already have
 * had its title view built, or badgeViews.get throws IndexOutOfBoundsException.
 */
package app.widget.navigator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixdeza.widget.R;
import com.ixdeza.widget.indicator.ScalableBadgePagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

import app.util2.DisplayUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

import androidx.viewpager.widget.PagerAdapter;

public class BadgeNavigatorAdapter extends TitleNavigatorAdapter {
    /**
     * Wrappers indexed by page position; filled only by getTitleView and read by every badge
     * setter and getter.
     */
    public List<BadgePagerTitleView> badgeViews;
    public BadgeNavigatorAdapter(ViewPager viewPager, PagerAdapter pagerAdapter) {
        super(viewPager, pagerAdapter);
        // The page count only sizes the backing array; the list starts empty.
        badgeViews = new ArrayList<>(pagerAdapter.getCount());
    }
    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        IPagerTitleView titleView = new ScalableBadgePagerTitleView(context);
        // add(index, …) needs index ≤ size, so title views must be requested in order from 0. A
        // second call for an index replaces the entry already stored there.
        if (index < badgeViews.size()) {
            badgeViews.set(index, (ScalableBadgePagerTitleView) titleView);
        } else {
            badgeViews.add(index, (ScalableBadgePagerTitleView) titleView);
        }
        // Inflating with a null parent returns the badge without attaching it; setBadgeView places
        // it in the wrapper.
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.navigator_count_badge_view, null);
        // Pivot at the left edge and 12dp down, so any scaling of the badge grows from that point.
        textView.setPivotX(0);
        textView.setPivotY(DisplayUtil.dpToPxFloat(12));
        textView.setText("");//设置badgeView显示的内容
        //设置badge的信息

        ((ScalableBadgePagerTitleView) titleView).setBadgeView(textView);//给title设置badge
        // Horizontal placement: anchored to the content's right edge and shifted by minus 5dp.
        BadgeRule xBadgeRule = new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -DisplayUtil.dpToPxWithContext(context,5));
        ((ScalableBadgePagerTitleView) titleView).setXBadgeRule(xBadgeRule);
        // Vertical placement: anchored to the content's top edge and shifted by minus 6dp.
        BadgeRule yBadgeRule = new BadgeRule(BadgeAnchor.CONTENT_TOP, -DisplayUtil.dpToPxWithContext(context,6));
        ((ScalableBadgePagerTitleView) titleView).setYBadgeRule(yBadgeRule);

        ScalableBadgePagerTitleView scalableBadgePagerTitleView = (ScalableBadgePagerTitleView) titleView;
        // The inner title comes from createTitleView, so text size, colours, padding and
        // click-to-select match the base adapter. Because super.getTitleView is not called, the
        // inherited titleViews map stays empty for this subclass.
        scalableBadgePagerTitleView.setInnerPagerTitleView(createTitleView(context, index));
        scalableBadgePagerTitleView.setMinScale(minScale);
        // With auto-cancel off, selecting a tab leaves its badge in place; badges change only
        // through the setters below.
        scalableBadgePagerTitleView.setAutoCancelBadge(false);
        return titleView;
    }

    /**
     * The cast holds because getTitleView always sets the inflated TextView as the badge.
     */
    public void setBadgeText(int position, String text){
        TextView textView = (TextView) badgeViews.get(position).getBadgeView();
        textView.setText(text);
    }
    public TextView getBadgeView(int position){
        return (TextView) badgeViews.get(position).getBadgeView();
    }
    public void setXBadgeRule(int position, BadgeRule rule){
        BadgePagerTitleView view = badgeViews.get(position);
        view.setXBadgeRule(rule);
    }

    public void setBadgeVisibility(int position,int visibility){
        View textView = badgeViews.get(position).getBadgeView();
        textView.setVisibility(visibility);
    }

    public void setYBadgeRule(int position, BadgeRule rule){
        BadgePagerTitleView view = badgeViews.get(position);
        view.setYBadgeRule(rule);
    }
}
