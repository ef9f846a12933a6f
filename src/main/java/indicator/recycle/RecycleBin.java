/*
 * Caches item views for reuse, grouped by view type. activeViews holds views with their types at
 * the same index in activeViewTypes. scrapActiveViews moves them into per-type SparseArrays keyed
 * by slot index. setViewTypeCount must be called first because it creates those piles; until then
 * scrapViews and scrapViewsByType are null. With one type, scrapViews is the same object as
 * scrapViewsByType[0].
 */
package indicator.recycle;

import android.annotation.SuppressLint;
import android.util.SparseArray;
import android.view.View;

/**
 * @desc: 按viewType暂存ItemView以便复用
 * 屏幕内：#activeViews
 * 屏幕外：#scrapViews
 */
public class RecycleBin {
    public SparseArray<View>[] scrapViewsByType;
    public View[] activeViews = new View[0];
    public int[] activeViewTypes = new int[0];

    public SparseArray<View> scrapViews;
    public int viewTypeCount;

    /**
     * 从scrapViews中取出position对应的View，没有则取出最后一个View，scrapViews为空时返回null
     *
     * @param scrapViews scrapViews
     * @return View
     */
    public static View retrieveFromScrap(SparseArray<View> scrapViews, int position) {
        // Searches linearly for an exact position match. On a miss it removes and returns the
        // entry at the last index, which has the largest key because SparseArray keeps keys
        // sorted. For example, with keys {2, 5, 9} a request for 4 returns the view stored at 9.
        int size = scrapViews.size();
        if (size > 0) {
            // See if we still have a view for this position.
            for (int i = 0; i < size; i++) {
                int fromPosition = scrapViews.keyAt(i);
                View view = scrapViews.get(fromPosition);
                if (fromPosition == position) {
                    scrapViews.remove(fromPosition);
                    return view;
                }
            }
            int index = size - 1;
            View r = scrapViews.valueAt(index);
            scrapViews.remove(scrapViews.keyAt(index));
            return r;
        } else {
            return null;
        }
    }

    /**
     * 添加可复用的view
     *
     * @param scrap    View
     * @param position 索引
     * @param viewType viewType
     */
    @SuppressLint("NewApi")
    public void addScrapView(View scrap, int position, int viewType) {
        // Both branches fill the same pile when there is one type; putting a second view at a
        // position already present replaces the first. A viewType outside the array throws
        // ArrayIndexOutOfBoundsException here.
        if (viewTypeCount == 1) {
            scrapViews.put(position, scrap);
        } else {
            scrapViewsByType[viewType].put(position, scrap);
        }
        // Drops any accessibility delegate from the view's previous use so it does not carry over
        // when the view is reused.
        scrap.setAccessibilityDelegate(null);
    }

    /**
     * 获取一个可复用的View
     *
     * @param position 索引
     * @param viewType viewType
     * @return View
     */
    public View getScrapView(int position, int viewType) {
        // An unknown viewType returns null, and so does an empty pile.
        if (viewTypeCount == 1) {
            return retrieveFromScrap(scrapViews, position);
        } else if (viewType >= 0 && viewType < scrapViewsByType.length) {
            return retrieveFromScrap(scrapViewsByType[viewType], position);
        }
        return null;
    }

    /**
     * 防止缓存过量，移除多余的Views
     */
    public final void trimExcessScrapViews() {
        // Caps each type's pile at the number of active slots and removes extras from the highest
        // keys down. For example, 5 scrapped views with 3 slots lose their two largest keys. When
        // a pile is at or below the cap, extras is zero or negative and nothing is removed.
        int maxScrap = activeViews.length;
        int viewTypeCount = this.viewTypeCount;
        SparseArray<View>[] scrapViewsByType = this.scrapViewsByType;
        for (int viewType = 0; viewType < viewTypeCount; viewType++) {
            SparseArray<View> scrapPile = scrapViewsByType[viewType];
            int size = scrapPile.size();
            final int extras = size - maxScrap;
            size--;
            for (int j = 0; j < extras; j++) {
                scrapPile.remove(scrapPile.keyAt(size--));
            }
        }
    }

    /**
     * 创建ViewType 缓存
     *
     * @param viewTypeCount viewTypeCount
     */
    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        // Builds fresh piles, so any views scrapped before this call are dropped.
        SparseArray<View>[] scrapViews = new SparseArray[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            scrapViews[i] = new SparseArray<>();
        }
        this.viewTypeCount = viewTypeCount;
        this.scrapViews = scrapViews[0];
        this.scrapViewsByType = scrapViews;
    }

    /**
     * 将activeViews移入可复用的ScrapViews
     */
    @SuppressLint("NewApi")
    public void scrapActiveViews() {
        final View[] activeViews = this.activeViews;
        final int[] activeViewTypes = this.activeViewTypes;
        final boolean multipleScraps = viewTypeCount > 1;

        SparseArray<View> scrapViews = this.scrapViews;
        // Walks slots from last to first. Each non-null slot is emptied and its type reset to -1
        // before the type is checked, so a view with a negative type is discarded instead of
        // scrapped. activeViewTypes must be at least as long as activeViews.
        for (int i = activeViews.length - 1; i >= 0; i--) {
            final View victim = activeViews[i];
            if (victim != null) {
                final int whichScrap = activeViewTypes[i];

                activeViews[i] = null;
                activeViewTypes[i] = -1;

                if (!hasValidType(whichScrap)) {
                    continue;
                }

                // With a single type, scrapViews already points at the only pile.
                if (multipleScraps) {
                    scrapViews = scrapViewsByType[whichScrap];
                }

                // Keys the view by its slot index, which retrieveFromScrap later compares with the
                // requested position.
                scrapViews.put(i, victim);
                victim.setAccessibilityDelegate(null);
            }
        }
        // Trimming runs after every slot is scrapped, so the cap applies to the combined piles.
        trimExcessScrapViews();
    }

    /**
     * Any non-negative type counts as valid; -1 marks an emptied slot.
     */
    public boolean hasValidType(int viewType) {
        return viewType >= 0;
    }
}
