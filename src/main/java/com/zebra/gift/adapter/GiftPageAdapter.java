/*
 * Splits the gift list into pages of eight and builds one GiftPageView per page for a ViewPager. A
 * tap on any page goes through selectGift, which rewrites giftSelected on every gift, and the
 * matched gift is then reported to the GiftCallback with its in-page position and page index.
 * Because getItemPosition returns POSITION_NONE, the ViewPager treats every page as gone on
 * notifyDataSetChanged and creates it again.
 */
package com.zebra.gift.adapter;

import androidx.annotation.NonNull;

import android.content.Context;
import android.view.View;

import app.gift.GiftCallback;

import com.zebra.common.base.BasePagerAdapter;
import com.zebra.common.model.GiftInfo;
import com.zebra.gift.view.GiftPageView;

import java.util.ArrayList;
import java.util.List;


public class GiftPageAdapter extends BasePagerAdapter<GiftInfo> {
    private static final int PAGE_SIZE = 8;
    public GiftCallback clickListener;
    public boolean darkMode;
    public GiftInfo selectGiftInfo;
    public int selectGiftPosition;

    public GiftPageAdapter(Context context) {
        this(context, false);
    }

    public GiftPageAdapter(Context context, boolean darkMode) {
        super(context);
        this.darkMode = darkMode;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    private void onGiftItemClick(final int pagePosition, GiftInfo giftInfo, final int giftPosition, int giftsize) {
        // The lookup is by giftId in the adapter's own data, so the callback gets the stored
        // object and not the one the page view passed in. When no gift matches, the result is null
        // and nothing is reported.
        giftInfo = selectGift(giftInfo);
        if (giftInfo != null && clickListener != null) {
            clickListener.onGiftClicked(giftInfo, giftPosition, pagePosition);
        }
    }

    @NonNull
    @Override
    public View createView(final int pagePosition) {
        GiftPageView giftPageView = new GiftPageView(getContext(), darkMode);
        // Each lambda captures pagePosition for its own page, so a tap reports which page it came
        // from.
        giftPageView.setGiftItemClickListener((giftInfo, giftPosition, giftsize) -> {
            onGiftItemClick(pagePosition, giftInfo, giftPosition, giftsize);
        });
        giftPageView.setData(getGiftsForPage(pagePosition));
        return giftPageView;
    }

    public List<GiftInfo> getGiftsForPage(int page) {
        List<GiftInfo> list = new ArrayList<>();
        // Example: with 19 gifts, page 2 starts at index 16 and ends below min(24, 19) = 19,
        // giving indices 16 to 18. A page past the end gives an empty list.
        int size = Math.min((page + 1) * PAGE_SIZE, getData().size());
        for (int i = page * PAGE_SIZE; i < size; i++) {
            list.add(getData().get(i));
        }
        return list;
    }

    public final void refreshPageViews() {
        // There is nothing to refresh before any page view has been created.
        if (getViews().size() == 0) {
            return;
        }
        // Each page view is refilled in place with its current slice of the data, and no new views
        // are created. Views that are not GiftPageView are skipped.
        for (int i = 0, size = getCount(); i < size; i++) {
            View view = getViews().get(i);
            if (view instanceof GiftPageView) {
                ((GiftPageView) view).setData(getGiftsForPage(i));
            }
        }
    }

    public GiftInfo selectGift(GiftInfo giftInfo) {
        GiftInfo selected = null;
        for (GiftInfo gift : getData()) {
            // Every gift's flag is rewritten, so earlier selections are cleared. If two gifts
            // share a giftId, both are flagged and the later one is returned.
            gift.giftSelected = gift.giftId == giftInfo.giftId;
            if (giftInfo.giftId == gift.giftId) {
                selected = gift;
            }
        }
        return selected;
    }

    public void setClickListener(GiftCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        int size = getData().size();
        if (size == 0) {
            return 0;
        }
        // This is ceiling division: 16 gifts give 2 pages and 17 give 3.
        return (int) Math.ceil((size * 1.0f) / PAGE_SIZE);
    }
}
