/*
 * Backs a FragmentStatePagerAdapter with parallel fragment and title lists, which addFragment,
 * insertFragment, removeFragment and clearFragments change together. getItemPosition returns
 * POSITION_NONE, so after notifyDataSetChanged the pager fetches every page again from the current
 * lists.
 */
package com.zebra.biz_common;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentStateAdapter<T extends Fragment> extends FragmentStatePagerAdapter {

    public final ArrayList<T> fragments;
    public final ArrayList<String> titles;

    public FragmentStateAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    public FragmentStateAdapter(FragmentManager fm, int fragmentNum) {
        super(fm);
        fragments = new ArrayList<>(fragmentNum);
        titles = new ArrayList<>(fragmentNum);
    }

    /**
     * Passes the behavior flag through to FragmentStatePagerAdapter, while the other constructors
     * use its single-argument form.
     */
    public FragmentStateAdapter(FragmentManager fm, int fragmentNum, int behavior) {
        super(fm, behavior);
        fragments = new ArrayList<>(fragmentNum);
        titles = new ArrayList<>(fragmentNum);
    }

    @Override
    public T getItem(int i) {
        // Negative or past-end positions yield null rather than throwing.
        return (i < 0 || fragments.size() <= i) ? null : fragments.get(i);
    }

    public void addFragment(T fg, String title) {
        fragments.add(fg);
        titles.add(title);
    }

    public void insertFragment(T fg, String title, int index) {
        // An index equal to the size appends, and any out-of-range index also appends. For
        // example, size 2 with index 5 inserts at position 2.
        if (index <= fragments.size() && index >= 0) {
            fragments.add(index, fg);
            titles.add(index, title);
        } else {
            addFragment(fg, title);
        }
    }

    public void clearFragments() {
        this.fragments.clear();
        this.titles.clear();
    }

    /**
     * remove fragment at idx
     */
    public T removeFragment(int idx) {
        T result = null;
        // Both lists must cover idx, or nothing is removed and null is returned.
        if ((idx >= 0) && (idx < fragments.size()) && (idx < titles.size())) {
            titles.remove(idx);
            result = fragments.remove(idx);
        }
        return result;
    }

    public List<T> getFragments() {
        // Returns the backing list itself, so changes made through it change the adapter's pages.
        return fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
