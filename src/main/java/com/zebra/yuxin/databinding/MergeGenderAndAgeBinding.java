/*
 * Binds the gender and age views of the merge_gender_and_age layout, whose children are merged
 * straight into a caller's container. inflate attaches them and then passes the container to bind,
 * which finds four required views by id or throws naming the first one missing.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeGenderAndAgeBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView itemGenderAgeSplit;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvGender;

    /**
     * Stores the four views as given; bind is the path that ensures each one was found.
     */
    public MergeGenderAndAgeBinding(@NonNull View rootView, @NonNull TextView itemGenderAgeSplit,
            @NonNull ImageView ivGender, @NonNull TextView tvAge, @NonNull TextView tvGender) {
        this.rootView = rootView;
        this.itemGenderAgeSplit = itemGenderAgeSplit;
        this.ivGender = ivGender;
        this.tvAge = tvAge;
        this.tvGender = tvGender;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MergeGenderAndAgeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, the children are attached to it, and parent then becomes the
        // binding's root.
        inflater.inflate(R.layout.merge_gender_and_age, parent);
        return bind(parent);
    }

    @NonNull
    public static MergeGenderAndAgeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is set before each lookup so that a break reports the first absent view, checked
            // in the order itemGenderAgeSplit, ivGender, tvAge, tvGender.
            id = R.id.itemGenderAgeSplit;
            TextView itemGenderAgeSplit = ViewBindings.findChildViewById(rootView, id);
            if (itemGenderAgeSplit == null) {
                break missingId;
            }

            id = R.id.ivGender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            // Reached only when all four views were found under rootView.
            return new MergeGenderAndAgeBinding(rootView, itemGenderAgeSplit, ivGender, tvAge, tvGender);
        }
        // Turns the failing id into its resource name so the NullPointerException message
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
