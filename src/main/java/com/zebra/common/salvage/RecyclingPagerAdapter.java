package com.zebra.common.salvage;

import androidx.annotation.NonNull;

import android.view.View;
import android.view.ViewGroup;

import app.view.recycle.ViewRecycler;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A pager adapter that handles recycling of views. A subclass of {@link RecyclingPagerAdapter}
 * must know how to create a new view or bind an existing view to a new position. This class
 * provides the recycling mechanism: subclasses only need to write code to bind a given View to
 * the appropriate data.
 * <p>
 * It is a good idea to name or tag your Views so that you can retrieve them in
 * {@link #getView(int, android.view.View, android.view.ViewGroup)} when refreshing its contents.
 */
public abstract class RecyclingPagerAdapter extends PagerAdapter {
    /**
     * Returned by getItemViewType to keep a position out of the recycle bin: its view is neither
     * taken from nor given back to the bin.
     */
    public static final int INVALID_POSITION = -1;

    public final ViewRecycler recycleBin;
    public DataSetListener dataSetListener;

    public RecyclingPagerAdapter() {
        this(new ViewRecycler());
    }

    public RecyclingPagerAdapter(final ViewRecycler recycleBin) {
        this.recycleBin = recycleBin;
        // This runs inside the constructor, before any subclass fields are set, so an override of
        // getViewTypeCount must not read the subclass's own instance fields.
        this.recycleBin.setViewTypeCount(getViewTypeCount());
    }

    /**
     * Return the number of view types in the pager. IMPORTANT: You must override this method if
     * more than one view type is used.
     *
     * @return The number of view types in the pager.
     */
    public int getViewTypeCount() {
        return 1;
    }

    /**
     * Get the type of View that will be associated with the given position for recycling purposes.
     * The default implementation returns 0. If this ever returns > 0,
     * you must override {@link #getViewTypeCount} as well. Returning {@link #INVALID_POSITION}
     * disables recycling for the position.
     *
     * @param position The position whose type you want.
     * @return An integer representing the view type of the view expected for position.
     * @see #getViewTypeCount
     */
    public int getItemViewType(final int position) {
        return 0;
    }

    @Override
    public final boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        // instantiateItem returns the View itself as the page key, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public final Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        final View recycledView;
        final int itemViewType;

        // With INVALID_POSITION getView always gets a null convertView and must build a new view.
        if ((itemViewType = getItemViewType(position)) != INVALID_POSITION) {
            recycledView = recycleBin.getScrapView(position, itemViewType);
        } else {
            recycledView = null;
        }

        final View view = getView(position, recycledView, container);
        // instantiateItem attaches the view and destroyItem detaches it, so the two must stay
        // paired.
        container.addView(view);

        return view;
    }

    /**
     * Get a View that displays the data at the specified position in the data set.
     *
     * @param position    The position of the item within the adapter's data set of the item whose view
     *                    we want.
     * @param convertView The old view to reuse, if possible. Note: You should check that this view is
     *                    non-null and of an appropriate type before using. If it is not possible to
     *                    convert this view to display the correct data, this method can create a new
     *                    view.
     * @param parent      The parent that this view will eventually be attached to
     * @return A View corresponding to the data at the specified position.
     */
    public abstract View getView(int position, View convertView, ViewGroup parent);

    /**
     * How many items are in the pager.
     *
     * @return count of items.
     */
    public abstract int getCount();

    @Override
    public void destroyItem(final ViewGroup container, final int position, @NonNull final Object object) {
        final View view = ((View) object);
        container.removeView(view);

        // The type is looked up again from the position, so it should still match the type used
        // when this view was created.
        final int itemViewType = getItemViewType(position);
        if (itemViewType != INVALID_POSITION) {
            recycleBin.addScrapView(view, position, itemViewType);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The recycle bin is updated first, then the listener, then the base class's own
        // notification.
        recycleBin.scrapActiveViews();

        if (dataSetListener != null) {
            dataSetListener.onDataSetChanged();
        }

        super.notifyDataSetChanged();
    }

    public DataSetListener getDataSetListener() {
        return dataSetListener;
    }

    public void setDataSetListener(final DataSetListener dataSetListener) {
        this.dataSetListener = dataSetListener;
    }

    public interface DataSetListener {
        void onDataSetChanged();
    }
}
