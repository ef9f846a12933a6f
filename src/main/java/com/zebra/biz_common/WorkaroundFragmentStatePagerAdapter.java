/*
 * Extends FragmentStateAdapter so that a failing restore is ignored and saved state leaves out
 * per-fragment data. saveState removes the "states" entry and every key starting with "f" from the
 * superclass's Bundle, so none of that data reaches a later restoreState.
 */
package com.zebra.biz_common;

import androidx.annotation.Nullable;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Set;

/**
 * Adapter that ignores restore errors and drops saved fragment states ("states" and "f*" keys).
 */
public class WorkaroundFragmentStatePagerAdapter<T extends Fragment> extends FragmentStateAdapter<T> {

    public WorkaroundFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public WorkaroundFragmentStatePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        try {
            // Any Exception thrown while restoring is discarded, so a mismatched saved state does
            // not crash the host.
            super.restoreState(state, loader);
        } catch (Exception ignored) {
        }
    }

    @Override
    public Parcelable saveState() {

        Bundle bundle = null;

        try {
            // The cast assumes the superclass saves a Bundle; a ClassCastException is caught here,
            // bundle stays null, and null is returned.
            bundle = (Bundle) super.saveState();

            if (bundle != null) {
                bundle.remove("states");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bundle != null) {
            try {
                Set<String> keys = bundle.keySet();
                if (keys != null) {
                    // iterate over a copy, entries are removed from the bundle inside the loop
                    for (String key : new ArrayList<>(keys)) {
                        // The match is by prefix only, so "f0" and "f12" are removed, and so is
                        // any other key that begins with "f".
                        if (key != null && key.startsWith("f")) {
                            bundle.remove(key);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }

        return bundle;
    }

}
