/*
 * Holds typed references to the views of the recommended-user card item: head image, action
 * button, name, age, gender, location, their separator texts and an online marker. The inflate
 * overloads create the layout and pass its root to bind. bind casts the root to CardView, then
 * looks up nine required children by id and stops at the first one that is absent. The resulting
 * instance exposes the root twice, as rootView and as cardView.
 */
package com.zebra.yuxin.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.yuxin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommentUserCardBinding implements ViewBinding {
    /**
     * rootView and cardView are the same object, because bind passes the cast root for both.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final SleTextButton actionButton;

    @NonNull
    public final TextView ageText;

    @NonNull
    public final TextView genderText;

    @NonNull
    public final TextView genderSplitText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView locationSplitText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final View onlineView;

    public ItemRecommentUserCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull ImageView headImage, @NonNull SleTextButton actionButton,
            @NonNull TextView ageText, @NonNull TextView genderText,
            @NonNull TextView genderSplitText, @NonNull TextView locationText,
            @NonNull TextView locationSplitText, @NonNull TextView nameText,
            @NonNull View onlineView) {
        this.rootView = rootView;
        // Kept as a separate field so callers can style the card through a name that says what it
        // is, even though it equals rootView.
        this.cardView = cardView;
        this.headImage = headImage;
        this.actionButton = actionButton;
        this.ageText = ageText;
        this.genderText = genderText;
        this.genderSplitText = genderSplitText;
        this.locationText = locationText;
        this.locationSplitText = locationSplitText;
        this.nameText = nameText;
        this.onlineView = onlineView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommentUserCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommentUserCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the card root itself; the parent, if given, only
        // supplies layout params until addView attaches the root below.
        View root = inflater.inflate(R.layout.item_recomment_user_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommentUserCardBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        CardView cardView = (CardView) rootView;

        // The root cast above runs before any lookup, so a root that is not a CardView fails with
        // ClassCastException before any missing id can be reported.
        int id;
        // A break from any check below skips the return and leaves id set to the lookup that
        // failed. For example, with iv_head and tv_action present but tv_age absent, the exception
        // names tv_age.
        missingId: {
            id = R.id.iv_head;
            ImageView headImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.tv_action;
            // SleTextButton comes from the silhouette widget library; this cast throws
            // ClassCastException if the layout puts another view type under tv_action.
            SleTextButton actionButton = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.tv_age;
            TextView ageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }

            id = R.id.tv_gender;
            TextView genderText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (genderText == null) {
                break missingId;
            }

            id = R.id.tv_gender_split;
            TextView genderSplitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (genderSplitText == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView locationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.tv_location_split;
            TextView locationSplitText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (locationSplitText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.view_online;
            // Kept as a plain View, so no cast is made and any view type with this id is accepted.
            View onlineView = ViewBindings.findChildViewById(rootView, id);
            if (onlineView == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root is cast again here and passed
            // both as rootView and as cardView.
            return new ItemRecommentUserCardBinding((CardView) rootView, cardView, headImage,
                    actionButton, ageText, genderText, genderSplitText, locationText,
                    locationSplitText, nameText, onlineView);
        }
        // Converts the id of the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
