/*
 * Gives typed access to the nickname text, radio button and user image in the item_heart_user_2
 * layout. bind looks up those three children by id and wraps them with a root it casts to
 * ConstraintLayout, and both inflate paths inflate the layout and go through bind. It uses the
 * same three ids and field names as ItemHeartUserBinding; only the inflated layout differs.
 */
package com.zebra.social.main.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.AppResources;

public final class ItemHeartUser2Binding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final ImageView userImage;

    public ItemHeartUser2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView nickName,
            @NonNull RadioButton radioButton, @NonNull ImageView userImage) {
        this.root = rootView;
        this.nickName = nickName;
        this.radioButton = radioButton;
        this.userImage = userImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemHeartUser2Binding bind(@NonNull View rootView) {

        int id;
        // id tracks the lookup in progress. If heartRb is missing, the throw names heartRb and
        // heartUserIv is never looked up.
        missingId:
        {
            id = AppResources.Id.heartNickName;
            TextView nickName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nickName != null) {
                id = AppResources.Id.heartRb;
                RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
                if (radioButton != null) {
                    id = AppResources.Id.heartUserIv;
                    ImageView userImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (userImage != null) {
                        // The root cast runs only after all three children are found, so a wrong
                        // root type shows up as ClassCastException only in that case.
                        return new ItemHeartUser2Binding((ConstraintLayout) rootView, nickName, radioButton, userImage);
                    }
                }
            }
            break missingId;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemHeartUser2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    @NonNull
    public static ItemHeartUser2Binding inflateAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so bind receives the layout's own root; passing parent lets
        // it supply layout parameters.
        View view = inflater.inflate(AppResources.Layout2.item_heart_user_2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
