/*
 * Binds the item_im_user_card_1 layout, whose ConstraintLayout root contains image views, a
 * LinearLayout, text views, a RecyclerView and a Flow helper. Both inflate overloads end in bind,
 * which casts the root and looks up the eight children by ID in a fixed order. It stops at the
 * first absent one with an exception naming it. The root is stored twice, as rootView and as
 * layout.
 */
package com.solrodex.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout file item_im_user_card_1.xml
 */
public final class ItemImUserCard1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns both from the one cast root.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ImageView ivProfileGallery;

    @NonNull
    public final ImageView ivProfileLocation;

    @NonNull
    public final ImageView ivProfileUser;

    @NonNull
    public final LinearLayout llLocationNoPermissionTip;

    @NonNull
    public final TextView profileLocation;

    @NonNull
    public final TextView tvOpenLocationPermissionTip;

    @NonNull
    public final RecyclerView userCardPicRv;

    @NonNull
    public final Flow userCardTagFlow;

    /**
     * Assigns the views as passed, with no presence check of its own.
     */
    public ItemImUserCard1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
                                  @NonNull ImageView ivProfileGallery, @NonNull ImageView ivProfileLocation,
                                  @NonNull ImageView ivProfileUser, @NonNull LinearLayout llLocationNoPermissionTip,
                                  @NonNull TextView profileLocation, @NonNull TextView tvOpenLocationPermissionTip,
                                  @NonNull RecyclerView userCardPicRv, @NonNull Flow userCardTagFlow) {
        this.rootView = rootView;
        this.layout = layout;
        this.ivProfileGallery = ivProfileGallery;
        this.ivProfileLocation = ivProfileLocation;
        this.ivProfileUser = ivProfileUser;
        this.llLocationNoPermissionTip = llLocationNoPermissionTip;
        this.profileLocation = profileLocation;
        this.tvOpenLocationPermissionTip = tvOpenLocationPermissionTip;
        this.userCardPicRv = userCardPicRv;
        this.userCardTagFlow = userCardTagFlow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImUserCard1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImUserCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent, so bind always gets the
        // layout root; the parent, when given, only supplies layout parameters. With
        // attachToParent true the parent must not be null, or addView throws.
        View root = inflater.inflate(ResourceIds.Layout2.item_im_user_card_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImUserCard1Binding bind(@NonNull View rootView) {

        // Cast before the lookups, so a root of another type fails with ClassCastException at
        // once. The later cast in the return produces the same object.
        ConstraintLayout layout = (ConstraintLayout) rootView;

        int id;
        // Labeled block: any lookup that returns null breaks out to the error path, where id still
        // holds the ID just tried. Only a full set of eight views reaches the constructor call.
        missingId: {
            id = ResourceIds.Id.iv_profile_gallery;
            ImageView ivProfileGallery = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileGallery == null) {
                break missingId;
            }

            id = ResourceIds.Id.iv_profile_location;
            ImageView ivProfileLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileLocation == null) {
                break missingId;
            }

            id = ResourceIds.Id.iv_profile_user;
            ImageView ivProfileUser = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileUser == null) {
                break missingId;
            }

            id = ResourceIds.Id.ll_location_no_permission_tip;
            LinearLayout llLocationNoPermissionTip = ViewBindings.findChildViewById(rootView, id);
            if (llLocationNoPermissionTip == null) {
                break missingId;
            }

            id = ResourceIds.Id.profileLocation;
            TextView profileLocation = ViewBindings.findChildViewById(rootView, id);
            if (profileLocation == null) {
                break missingId;
            }

            id = ResourceIds.Id.tv_open_location_permission_tip;
            TextView tvOpenLocationPermissionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenLocationPermissionTip == null) {
                break missingId;
            }

            id = ResourceIds.Id.userCardPicRv;
            // The RecyclerView is only located here; no adapter or layout manager is set.
            RecyclerView userCardPicRv = ViewBindings.findChildViewById(rootView, id);
            if (userCardPicRv == null) {
                break missingId;
            }

            id = ResourceIds.Id.userCardTagFlow;
            Flow userCardTagFlow = ViewBindings.findChildViewById(rootView, id);
            if (userCardTagFlow == null) {
                break missingId;
            }

            return new ItemImUserCard1Binding((ConstraintLayout) rootView, layout, ivProfileGallery, ivProfileLocation,
                    ivProfileUser, llLocationNoPermissionTip, profileLocation, tvOpenLocationPermissionTip,
                    userCardPicRv, userCardTagFlow);
        }
        // Example: if iv_profile_gallery and iv_profile_location are found but iv_profile_user is
        // not, id holds iv_profile_user's ID, and getResourceName turns it into the name in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
