package app.view.recycle;

import android.util.SparseArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The recycle bin of a recycling pager adapter: views of pages that left the pager wait here, by
 * view type, until a page of the same type needs a view again.
 */
public class ViewRecycler {
    /** Scrap views by view type; each type keeps its own stack. */
    private SparseArray<List<View>> scrapViews = new SparseArray<>();
    /** Views given back since the last data change, by position; they are scrapped on a change. */
    private final SparseArray<View> activeViews = new SparseArray<>();
    private final SparseArray<Integer> activeViewTypes = new SparseArray<>();
    private int viewTypeCount = 1;

    public void setViewTypeCount(int viewTypeCount) {
        if (viewTypeCount < 1) {
            throw new IllegalArgumentException("Can't have a viewTypeCount < 1");
        }
        this.viewTypeCount = viewTypeCount;
        scrapViews = new SparseArray<>();
    }

    /**
     * A view kept for this position is taken first; else the last scrap view of the type, or else a
     * view of the type kept for another position, if any.
     */
    public View getScrapView(int position, int viewType) {
        View active = activeViews.get(position);
        Integer activeType = activeViewTypes.get(position);
        if (active != null && activeType != null && activeType == viewType) {
            activeViews.remove(position);
            activeViewTypes.remove(position);
            return active;
        }
        if (viewType < 0 || viewType >= viewTypeCount) {
            return null;
        }
        List<View> scrap = scrapViews.get(viewType);
        if (scrap == null || scrap.isEmpty()) {
            for (int i = 0; i < activeViews.size(); i++) {
                if (activeViewTypes.valueAt(i) == viewType) {
                    View view = activeViews.valueAt(i);
                    activeViews.removeAt(i);
                    activeViewTypes.removeAt(i);
                    return view;
                }
            }
            return null;
        }
        return scrap.remove(scrap.size() - 1);
    }

    /** Keeps the view of a page that left the pager, for the same position or the same type. */
    public void addScrapView(View view, int position, int viewType) {
        if (viewType < 0 || viewType >= viewTypeCount) {
            return;
        }
        activeViews.put(position, view);
        activeViewTypes.put(position, viewType);
    }

    /** On a data change the kept views lose their positions and only their type counts. */
    public void scrapActiveViews() {
        for (int i = 0; i < activeViews.size(); i++) {
            View view = activeViews.valueAt(i);
            int viewType = activeViewTypes.valueAt(i);
            List<View> scrap = scrapViews.get(viewType);
            if (scrap == null) {
                scrap = new ArrayList<>();
                scrapViews.put(viewType, scrap);
            }
            scrap.add(view);
        }
        activeViews.clear();
        activeViewTypes.clear();
    }
}
