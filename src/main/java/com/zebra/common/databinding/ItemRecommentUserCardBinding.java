/*
 * Binds a user card item whose root is a CardView, exposed twice as rootCard and contentCard, with
 * nine child views found by id. inflate creates the tree from the item_recomment_user_card
 * resource and passes it to bind, which casts the root first and then resolves the children in a
 * fixed order, throwing on the first one absent. The holder keeps all views in final fields, and
 * getRoot returns rootCard.
 */
package com.zebra.common.databinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.media.AppIds;

public final class ItemRecommentUserCardBinding implements ViewBinding {
  /**
   * Same object as contentCard, since bind passes the one root view for both.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final ImageView avatarView;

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

  /**
   * Typed as plain View, so any view type carrying view_online satisfies the lookup.
   */
  @NonNull
  public final View onlineView;

  public ItemRecommentUserCardBinding(@NonNull CardView rootCard, @NonNull CardView contentCard,
      @NonNull ImageView avatarView, @NonNull SleTextButton actionButton, @NonNull TextView ageText,
      @NonNull TextView genderText, @NonNull TextView genderSplitText,
      @NonNull TextView locationText, @NonNull TextView locationSplitText,
      @NonNull TextView nameText, @NonNull View onlineView) {
    this.rootCard = rootCard;
    this.contentCard = contentCard;
    this.avatarView = avatarView;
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
    return rootCard;
  }

  @NonNull
  public static ItemRecommentUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommentUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; addView below attaches, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(AppIds.Layout.item_recomment_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommentUserCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root card doubles as the content card.
      CardView contentCard = (CardView) rootView;

      // The CardView cast above runs before this first lookup, so a root of another type throws
      // ClassCastException before any child is checked.
      id = AppIds.Id.iv_head;
      ImageView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = AppIds.Id.tv_action;
      // The lookup's type is inferred from SleTextButton, so a view with tv_action of a different
      // class fails with ClassCastException rather than the missing-view error.
      SleTextButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = AppIds.Id.tv_age;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = AppIds.Id.tv_gender;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      // Lookups stop at the first miss: if tv_gender_split is absent, id holds it and tv_location,
      // tv_location_split, tv_name and view_online are never searched.
      id = AppIds.Id.tv_gender_split;
      TextView genderSplitText = ViewBindings.findChildViewById(rootView, id);
      if (genderSplitText == null) {
        break missingId;
      }

      id = AppIds.Id.tv_location;
      TextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = AppIds.Id.tv_location_split;
      TextView locationSplitText = ViewBindings.findChildViewById(rootView, id);
      if (locationSplitText == null) {
        break missingId;
      }

      id = AppIds.Id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = AppIds.Id.view_online;
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      return new ItemRecommentUserCardBinding((CardView) rootView, contentCard, avatarView,
          actionButton, ageText, genderText, genderSplitText, locationText, locationSplitText,
          nameText, onlineView);
    }
    // Example: a card layout lacking only tv_name resolves seven children, breaks with id set to
    // tv_name, and the message carries that id's package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
