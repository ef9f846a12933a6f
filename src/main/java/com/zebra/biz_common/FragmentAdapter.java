/*
 * Backs a FragmentPagerAdapter with parallel lists of fragments and titles, which addFragment and
 * clearFragments change together. Every page reports POSITION_NONE, so notifyDataSetChanged
 * rebuilds all pages. Item ids are offset by itemIdBase, so shifting the base gives pages ids the
 * pager has not cached.
 */
package com.zebra.biz_common;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    public final ArrayList<T> fragments;
    public final ArrayList<String> titles;
    public long itemIdBase = 0;

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
    }

    public FragmentAdapter(FragmentManager fm, int fragmentNum) {
        super(fm);
        fragments = new ArrayList<>(fragmentNum);
        titles = new ArrayList<>(fragmentNum);
    }

    @Override
    public T getItem(int i) {
        // Positions at or past the end yield null.
        return fragments.size() > i ? fragments.get(i) : null;
    }

    public void addFragment(T fg, String title) {
        fragments.add(fg);
        titles.add(title);
    }

    public ArrayList<String> getTitles() {
        return titles;
    }

    public void clearFragments() {
        this.fragments.clear();
        this.titles.clear();
    }

    /**
     * remove fragment from pager
     */
    public void removeFragment(int index) {
        // Each list is bounds-checked on its own, so an index valid for only one list still
        // removes from that list.
        if (fragments.size() > index && index >= 0) {
            fragments.remove(index);
        }
        if (titles.size() > index && index >= 0) {
            titles.remove(index);
        }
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

    @Override
    public long getItemId(int position) {
        return itemIdBase + position;
    }

    public void shiftItemIds(int base) {
        // Example: with 3 pages and base 0, the ids are 0..2, and shiftItemIds(1) sets base to 4.
        // The ids become 4..6, and none match earlier ones.
        this.itemIdBase += (getCount() + base);
    }
}
