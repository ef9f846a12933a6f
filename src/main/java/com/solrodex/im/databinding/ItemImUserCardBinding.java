/*
 * Binds the item_im_user_card layout, whose ConstraintLayout root contains a Barrier, a
 * RecyclerView, an image view, a text view, a Space and a Flow helper. Both inflate overloads lead
 * to bind, which finds the six children by ID in a fixed order and throws on the first one
 * missing. A returned binding therefore refers to every view.
 */
package com.solrodex.im.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.solrodex.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for layout file item_im_user_card.xml
 */
public final class ItemImUserCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Barrier and Flow are constraint helpers, but they are views with IDs and are found the same
     * way as the others.
     */
    @NonNull
    public final Barrier userCardBarrier;

    @NonNull
    public final RecyclerView userCardPicRv;

    @NonNull
    public final ImageView userCardPortrait;

    @NonNull
    public final TextView userCardSignature;

    @NonNull
    public final Space userCardSpace;

    @NonNull
    public final Flow userCardTagFlow;

    /**
     * Takes the views as given; the presence checks live in bind.
     */
    public ItemImUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier userCardBarrier,
                                 @NonNull RecyclerView userCardPicRv, @NonNull ImageView userCardPortrait,
                                 @NonNull TextView userCardSignature, @NonNull Space userCardSpace,
                                 @NonNull Flow userCardTagFlow) {
        this.rootView = rootView;
        this.userCardBarrier = userCardBarrier;
        this.userCardPicRv = userCardPicRv;
        this.userCardPortrait = userCardPortrait;
        this.userCardSignature = userCardSignature;
        this.userCardSpace = userCardSpace;
        this.userCardTagFlow = userCardTagFlow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImUserCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Attaching is done by hand after inflation so that the inflater returns the layout root
        // for bind. A parent is then required, and a null one throws at addView.
        View root = inflater.inflate(ResourceIds.Layout2.item_im_user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImUserCardBinding bind(@NonNull View rootView) {

        // Updated before every lookup so that, when the labeled block is left early, it holds the
        // ID of the view that was not found.
        int id;
        missingId: {
            id = ResourceIds.Id.userCardBarrier;
            Barrier userCardBarrier = ViewBindings.findChildViewById(rootView, id);
            if (userCardBarrier == null) {
                break missingId;
            }

            id = ResourceIds.Id.userCardPicRv;
            RecyclerView userCardPicRv = ViewBindings.findChildViewById(rootView, id);
            if (userCardPicRv == null) {
                break missingId;
            }

            id = ResourceIds.Id.userCardPortrait;
            ImageView userCardPortrait = ViewBindings.findChildViewById(rootView, id);
            if (userCardPortrait == null) {
                break missingId;
            }

            id = ResourceIds.Id.userCardSignature;
            TextView userCardSignature = ViewBindings.findChildViewById(rootView, id);
            if (userCardSignature == null) {
                break missingId;
            }

            id = ResourceIds.Id.userCardSpace;
            Space userCardSpace = ViewBindings.findChildViewById(rootView, id);
            if (userCardSpace == null) {
                break missingId;
            }

            id = ResourceIds.Id.userCardTagFlow;
            Flow userCardTagFlow = ViewBindings.findChildViewById(rootView, id);
            if (userCardTagFlow == null) {
                break missingId;
            }

            // Only reached when all six lookups succeed. The root is cast here, so a root that is
            // not a ConstraintLayout throws ClassCastException at this point.
            return new ItemImUserCardBinding((ConstraintLayout) rootView, userCardBarrier, userCardPicRv,
                    userCardPortrait, userCardSignature, userCardSpace, userCardTagFlow);
        }
        // Example: if userCardBarrier is found but userCardPicRv is not, id still holds
        // userCardPicRv's ID, and the message carries that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
