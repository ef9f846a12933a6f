/*
 * Binds the activity_profile_gallery layout: a ConstraintLayout root holding a ViewPager2 and an
 * index TextView. inflate builds the layout and then calls bind, which looks up profileGallery and
 * then tv_index and throws a NullPointerException naming the first id not found.
 */
package com.zebra.profile.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.zebra.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProfileGalleryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 profileGallery;

    @NonNull
    public final TextView tvIndex;

    public ActivityProfileGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 profileGallery, @NonNull TextView tvIndex) {
        this.rootView = rootView;
        this.profileGallery = profileGallery;
        this.tvIndex = tvIndex;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the layout root, not parent, is returned, with parent supplying only the
        // LayoutParams. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_profile_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileGalleryBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.profileGallery;
            ViewPager2 profileGallery = ViewBindings.findChildViewById(rootView, id);
            if (profileGallery != null) {
                id = R.id.tv_index;
                TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
                if (tvIndex != null) {
                    // Casts the root to ConstraintLayout. Another root type throws
                    // ClassCastException even though both lookups succeeded.
                    return new ActivityProfileGalleryBinding((ConstraintLayout) rootView, profileGallery,
                            tvIndex);
                }
            }
            break missingId;
        }
        // If only tv_index is absent, id still holds R.id.tv_index and the message ends with
        // id/tv_index.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
